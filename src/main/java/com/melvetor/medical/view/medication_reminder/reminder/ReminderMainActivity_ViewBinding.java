/*
 * Connects a ReminderMainActivity to its layout by finding the bottom bar and storing it in the
 * activity's mainBottomBar field. unbind clears that field and drops the stored activity.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ReminderMainBottomBar;

public class ReminderMainActivity_ViewBinding implements Unbinder {
    private ReminderMainActivity target;

    public ReminderMainActivity_ViewBinding(ReminderMainActivity target) {
      this(target, target.getWindow().getDecorView());
    }

    public ReminderMainActivity_ViewBinding(ReminderMainActivity target, View source) {
      this.target = target;

      target.mainBottomBar = Utils.findRequiredViewAsType(source, R.id.mainBottomBar, "field 'mainBottomBar'", ReminderMainBottomBar.class);
    }

    @Override
    public void unbind() {
      ReminderMainActivity target = this.target;
      // A second unbind call fails here because the first one already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mainBottomBar = null;
    }
}

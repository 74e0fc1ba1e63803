/*
 * Connects a ReminderFamilyGroupActivity to its layout by finding the status bar view, title text
 * and family RecyclerView and storing them in the activity's fields, then hooking the back view to
 * the activity's onViewClicked. unbind undoes all of this and may run only once.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ReminderFamilyGroupActivity_ViewBinding implements Unbinder {
    private ReminderFamilyGroupActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    private View view7f090141;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole activity
     * window.
     */
    public ReminderFamilyGroupActivity_ViewBinding(ReminderFamilyGroupActivity target) {
      this(target, target.getWindow().getDecorView());
    }

    public ReminderFamilyGroupActivity_ViewBinding(final ReminderFamilyGroupActivity target, View source) {
      this.target = target;

      View view;
      target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.rvReminderFamily = Utils.findRequiredViewAsType(source, R.id.rv_reminder_family, "field 'rvReminderFamily'", RecyclerView.class);
      view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
      view7f090141 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      ReminderFamilyGroupActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.statusBarView = null;
      target.title = null;
      target.rvReminderFamily = null;

      // The listener captures the activity, so it is removed here; otherwise a later click would
      // still reach onViewClicked.
      view7f090141.setOnClickListener(null);
      view7f090141 = null;
    }
}

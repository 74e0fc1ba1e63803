/*
 * Finds the required bottom bar view under the root, stores it in ExamMainActivity, and clears it
 * again on unbind; a missing or mistyped view makes the constructor throw.
 */
package com.melvetor.medical.ui.exam;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamBottomBar;

public class ExamMainActivity_ViewBinding implements Unbinder {
  private ExamMainActivity target;

  public ExamMainActivity_ViewBinding(ExamMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamMainActivity_ViewBinding(ExamMainActivity target, View source) {
    this.target = target;

    target.examBottomBar = Utils.findRequiredViewAsType(source, R.id.examBottomBar, "field 'examBottomBar'", ExamBottomBar.class);
  }

  @Override
  public void unbind() {
    ExamMainActivity target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examBottomBar = null;
  }
}

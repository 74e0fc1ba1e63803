/*
 * Binds IllnessHistoryDoctorListActivity's status bar, title and list fields under a source view
 * and sends taps on back and ll_other_doctor to onViewClicked through debouncing listeners. unbind
 * nulls the three fields, removes both listeners, and throws if called a second time.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class IllnessHistoryDoctorListActivity_ViewBinding implements Unbinder {
  private IllnessHistoryDoctorListActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131296577;

  /**
   * Keeps the other-doctor row, which has no field on the activity, for the same purpose.
   */
  private View view2131297659;

  public IllnessHistoryDoctorListActivity_ViewBinding(IllnessHistoryDoctorListActivity target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IllnessHistoryDoctorListActivity_ViewBinding(final IllnessHistoryDoctorListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click and not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_other_doctor, "method 'onViewClicked'");
    view2131297659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IllnessHistoryDoctorListActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;

    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
  }
}

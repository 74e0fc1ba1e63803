/*
 * Connects NewScheduleActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks each view up by id in the given root, casts it to the field's type and
 * assigns it into the activity. For the eight clickable views it also installs a debouncing
 * listener that forwards to onViewClicked. References to those eight views are kept so unbind can
 * remove the listeners, and unbind also nulls every field it set. Binding must happen after the
 * layout is set, and unbind may be called only once.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class NewScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also serves as the flag that rejects a second unbind.
   */
  private NewScheduleActivity target;

  /**
   * Held only so unbind can detach the listener; the same pattern applies to the seven fields
   * below.
   */
  private View backClickView;
  private View rightClickView;
  private View titleClickView;
  private View contentClickView;
  private View dateClickView;
  private View timeClickView;
  private View whoSeeClickView;
  private View deleteClickView;

  @UiThread
  public NewScheduleActivity_ViewBinding(NewScheduleActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when the activity binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewScheduleActivity_ViewBinding(final NewScheduleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: the layout must contain this id. The description string names the field
    // and method for the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Each listener forwards the clicked view itself, so onViewClicked can switch on its id. This
    // debouncing sits in front of the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not retained for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title and content fields also get click listeners, but onViewClicked has no case for
    // their ids. Their clicks pass the repeat check and fall through the switch.
    view = Utils.findRequiredView(source, R.id.et_schedule_title, "field 'etScheduleTitle' and method 'onViewClicked'");
    target.etScheduleTitle = Utils.castView(view, R.id.et_schedule_title, "field 'etScheduleTitle'", EditText.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_schedule_content, "field 'etScheduleContent' and method 'onViewClicked'");
    target.etScheduleContent = Utils.castView(view, R.id.et_schedule_content, "field 'etScheduleContent'", EditText.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWhoSee = Utils.findRequiredViewAsType(source, R.id.tv_who_see, "field 'tvWhoSee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_who_see, "field 'llWhoSee' and method 'onViewClicked'");
    target.llWhoSee = Utils.castView(view, R.id.ll_who_see, "field 'llWhoSee'", LinearLayout.class);
    whoSeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_schedule, "field 'btnDeleteSchedule' and method 'onViewClicked'");
    target.btnDeleteSchedule = Utils.castView(view, R.id.btn_delete_schedule, "field 'btnDeleteSchedule'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; onCreate hides or shows this container according to the mode.
    target.relDel = Utils.findRequiredViewAsType(source, R.id.rel_del, "field 'relDel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so any later call fails with
    // the exception below.
    NewScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views.
    target.back = null;
    target.title = null;
    target.right = null;
    target.statusBarView = null;
    target.etScheduleTitle = null;
    target.etScheduleContent = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvWhoSee = null;
    target.llWhoSee = null;
    target.btnDeleteSchedule = null;
    target.relDel = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    whoSeeClickView.setOnClickListener(null);
    whoSeeClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}

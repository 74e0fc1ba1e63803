/*
 * Links InpatientsPayment's title bar fields to views in its layout and sends clicks on back,
 * tv_bind and ll_add to onViewClicked. Every view it touches is removed again on unbind.
 */
package com.melvetor.medical.view.hospitalization;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InpatientsPayment_ViewBinding implements Unbinder {
  private InpatientsPayment target;

  /**
   * Views are held one per listener so that unbind can detach each listener it set.
   */
  private View view2131296371;

  private View view2131298190;

  private View view2131297033;

  @UiThread
  public InpatientsPayment_ViewBinding(InpatientsPayment target) {
    // With no source given, the window's decor view is the root, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InpatientsPayment_ViewBinding(final InpatientsPayment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is not the requested type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", RelativeLayout.class);
    // viewLine is a plain View, so it is looked up without any type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // One lookup serves both the back field and its click listener, so the same view is cast and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296371 = view;
    // Rapid repeat taps are filtered before onViewClicked runs; unlike HosPhoneActivity, the
    // target has no further repeat check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bind and ll_add only get listeners and have no matching fields in the activity.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    view2131298190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InpatientsPayment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard catches any later call.
    this.target = null;

    target.title = null;
    target.rel_title = null;
    target.viewLine = null;
    target.back = null;

    // Each listener is removed and its reference dropped, so the views no longer point back at the
    // activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298190.setOnClickListener(null);
    view2131298190 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
  }
}

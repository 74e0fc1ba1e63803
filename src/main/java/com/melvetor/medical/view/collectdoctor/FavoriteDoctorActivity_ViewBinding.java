/*
 * Connects FavoriteDoctorActivity's @BindView fields and its back-click handler to views found in
 * the activity window, and undoes both in unbind. The constructor must run after the layout is
 * set, because each lookup fails with its quoted description when the id is missing. The back view
 * is kept in a field so that unbind can detach its listener.
 */
package com.melvetor.medical.view.collectdoctor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FavoriteDoctorActivity_ViewBinding implements Unbinder {
  private FavoriteDoctorActivity target;

  private View view7f090073;

  @UiThread
  public FavoriteDoctorActivity_ViewBinding(FavoriteDoctorActivity target) {
    // Uses the decor view as the search root, so an id anywhere in the window is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteDoctorActivity_ViewBinding(final FavoriteDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090073 = view;
    // The debouncing listener drops rapid repeat clicks before it forwards a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_conversation, "field 'viewPager'", ViewPager.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteDoctorActivity target = this.target;
    // A second unbind throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.viewPager = null;
    target.slidingPaneLayout = null;

    // Removing the listener means the back view no longer refers back to the activity through the
    // click callback.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}

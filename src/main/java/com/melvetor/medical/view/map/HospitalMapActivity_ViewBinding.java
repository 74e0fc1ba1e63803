/*
 * Binds HospitalMapActivity's back button to onViewClicked through a DebouncingOnClickListener, on
 * top of the bindings made by BaseMapActivity_ViewBinding. The bound view is kept in a field so
 * unbind can detach its listener. unbind clears target first, so a second call throws, and then
 * delegates to the base class.
 */
package com.melvetor.medical.view.map;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.BaseMapActivity_ViewBinding;

public class HospitalMapActivity_ViewBinding extends BaseMapActivity_ViewBinding {
  private HospitalMapActivity target;

  private View view7f090073;

  @UiThread
  public HospitalMapActivity_ViewBinding(HospitalMapActivity target) {
    // The window's decor view is the root in which R.id.back is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalMapActivity_ViewBinding(final HospitalMapActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f090073.setOnClickListener(null);
    view7f090073 = null;

    super.unbind();
  }
}

/*
 * Binds GeneHospitalActivity's status bar, title and hospital list fields and routes clicks on the
 * back view to onViewClicked through a debounced listener. The back view is stored so unbind can
 * detach its listener. unbind nulls the fields, clears the target and throws if run a second time.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GeneHospitalActivity_ViewBinding implements Unbinder {
  private GeneHospitalActivity target;

  /**
   * Kept only so unbind can remove the back view's listener.
   */
  private View view7f090141;

  @UiThread
  public GeneHospitalActivity_ViewBinding(GeneHospitalActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneHospitalActivity_ViewBinding(final GeneHospitalActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws if rv_hospital is missing or is not a RecyclerView.
    target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'rvHospital'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneHospitalActivity target = this.target;
    // A second unbind throws rather than running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvHospital = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

/*
 * Wires AddCheckReportActivity's views into its fields and routes clicks on the back, date row,
 * right and save views to onViewClicked through debouncing listeners. The four clickable views are
 * kept so that unbind can detach their listeners. unbind also clears the activity's fields and can
 * run only once.
 */
package com.melvetor.medical.view.addcheckreport;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddCheckReportActivity_ViewBinding implements Unbinder {
  private AddCheckReportActivity target;

  private View backView;
  private View llTjSjView;
  private View rightView;
  private View alSaveView;

  @UiThread
  public AddCheckReportActivity_ViewBinding(AddCheckReportActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCheckReportActivity_ViewBinding(final AddCheckReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking one of these ids fails during binding instead
    // of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_tj_lx = Utils.findRequiredViewAsType(source, R.id.et_tj_lx, "field 'et_tj_lx'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.et_jigou, "field 'et_jigou'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked, in
    // addition to the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tj_sj, "method 'onViewClicked'");
    llTjSjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_save, "method 'onViewClicked'");
    alSaveView = view;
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
    AddCheckReportActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_time = null;
    target.et_tj_lx = null;
    target.et_jigou = null;
    target.gridView = null;
    target.statusBarView = null;

    backView.setOnClickListener(null);
    backView = null;
    llTjSjView.setOnClickListener(null);
    llTjSjView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    alSaveView.setOnClickListener(null);
    alSaveView = null;
  }
}

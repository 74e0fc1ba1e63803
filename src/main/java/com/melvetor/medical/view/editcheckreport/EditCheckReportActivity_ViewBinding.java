/*
 * Binds EditCheckReportActivity's annotated fields to views looked up by id and routes clicks on
 * four views to onViewClicked. unbind undoes both.
 */
package com.melvetor.medical.view.editcheckreport;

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

public class EditCheckReportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private EditCheckReportActivity target;

  /**
   * Holds the view bound to R.id.right, so unbind can detach its click listener.
   */
  private View view2131297884;

  private View view2131296371;

  private View view2131297303;

  private View view2131296346;

  @UiThread
  public EditCheckReportActivity_ViewBinding(EditCheckReportActivity target) {
    // Binds against the activity's window decor view, so all ids are looked up in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCheckReportActivity_ViewBinding(final EditCheckReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the layout lacks the id or the view has a
    // different type, rather than leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297884 = view;
    // DebouncingOnClickListener passes on a click only if no other debounced click is still being
    // handled, and this runs before the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_tj_lx = Utils.findRequiredViewAsType(source, R.id.et_tj_lx, "field 'et_tj_lx'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.et_jigou, "field 'et_jigou'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tj_sj, "method 'onViewClicked'");
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_save, "method 'onViewClicked'");
    view2131296346 = view;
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
    EditCheckReportActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.tv_time = null;
    target.et_tj_lx = null;
    target.et_jigou = null;
    target.gridView = null;
    target.statusBarView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}

/*
 * Connects FillExpressNumberActivity's six annotated view fields and its two click targets to
 * views under a root view, and disconnects them in unbind. The back control and the confirm button
 * both forward to the same onViewClicked(View), which tells them apart by id. Lookups throw when
 * an id is missing or a view has the wrong type, and the message names the field or method.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FillExpressNumberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, so a second unbind throws.
   */
  private FillExpressNumberActivity target;

  private View view7f090141;

  /**
   * Kept, like the back view, only so unbind can detach its listener.
   */
  private View view7f09018b;

  @UiThread
  public FillExpressNumberActivity_ViewBinding(FillExpressNumberActivity target) {
    // Binds against the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillExpressNumberActivity_ViewBinding(final FillExpressNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etExpressNumber = Utils.findRequiredViewAsType(source, R.id.et_express_number, "field 'etExpressNumber'", EditText.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.etSearchExpressCompany = Utils.findRequiredViewAsType(source, R.id.et_search_express_company, "field 'etSearchExpressCompany'", EditText.class);
    target.rvExpressCompany = Utils.findRequiredViewAsType(source, R.id.rv_express_company, "field 'rvExpressCompany'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Reuses the local variable for the confirm button; the handler named in the message is the
    // same one the back control calls.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Confirm clicks reach the same handler, which checks the inputs before submitting.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillExpressNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any use of these views after unbind fails rather than reaching
    // views from an old layout.
    target.statusBarView = null;
    target.title = null;
    target.etExpressNumber = null;
    target.tvExpressCompany = null;
    target.etSearchExpressCompany = null;
    target.rvExpressCompany = null;

    // Listeners are removed from both held views so they no longer reference the activity once
    // unbound.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}

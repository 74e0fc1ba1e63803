/*
 * Binds SelectHeightWeightDialog. The constructor finds the ruler, the two text views and the
 * close image in the dialog's view tree and assigns them to the dialog's fields. It also routes
 * clicks on the close image and the confirm button to onViewClicked through debouncing listeners.
 * unbind clears the fields and listeners and may run only once.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.zkk.view.rulerview.RulerView;

public class SelectHeightWeightDialog_ViewBinding implements Unbinder {
  private SelectHeightWeightDialog target;

  private View ivCloseView;

  private View btnEnsureView;

  @UiThread
  public SelectHeightWeightDialog_ViewBinding(SelectHeightWeightDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHeightWeightDialog_ViewBinding(final SelectHeightWeightDialog target, View source) {
    this.target = target;

    View view;
    target.rulerHeight = Utils.findRequiredViewAsType(source, R.id.ruler_height, "field 'rulerHeight'", RulerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // iv_close is both a field and a click target, so it is found once as a View and then cast to
    // ImageView; a different view type under that id makes the cast throw.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_ensure has no field; it is kept only in btnEnsureView so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    btnEnsureView = view;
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
    SelectHeightWeightDialog target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the dialog with no view references, so any use of them after
    // unbind fails with a null pointer.
    target.rulerHeight = null;
    target.tvType = null;
    target.tvValue = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}

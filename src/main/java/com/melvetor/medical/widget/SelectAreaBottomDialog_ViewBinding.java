/*
 * Binds the area dialog's region selector and routes debounced clicks on its submit row to
 * onViewClicked. The one-argument constructor searches the dialog window's decor view, so it must
 * run after the content view is set. unbind clears the selector field and the submit listener, and
 * it throws on a second call.
 */
package com.melvetor.medical.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.example.mylibrary.selectorview.SelectorView;

public class SelectAreaBottomDialog_ViewBinding implements Unbinder {
  private SelectAreaBottomDialog target;

  private View view7f0905dd;

  public SelectAreaBottomDialog_ViewBinding(SelectAreaBottomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaBottomDialog_ViewBinding(SelectAreaBottomDialog target, View source) {
    this.target = target;

    View view;
    target.selectorView = Utils.findRequiredViewAsType(source, R.id.selectorView, "field 'selectorView'", SelectorView.class);
    // The submit row is looked up only to attach its listener. No field of the dialog holds it.
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectorView = null;

    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
  }
}

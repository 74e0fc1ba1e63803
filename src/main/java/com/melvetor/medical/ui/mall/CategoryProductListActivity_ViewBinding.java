/*
 * Connects CategoryProductListActivity to its layout by looking up the status bar, title and
 * product list views and assigning them to the activity's fields. It also attaches a click
 * listener to the back view that forwards to onViewClicked. unbind reverses both steps and can run
 * only once.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CategoryProductListActivity_ViewBinding implements Unbinder {
  private CategoryProductListActivity target;

  /**
   * Keeps a reference to the back view so that unbind can detach its click listener.
   */
  private View view7f090141;

  public CategoryProductListActivity_ViewBinding(CategoryProductListActivity target) {
    // When no source view is given, the window's decor view is the root that all ids are looked up
    // in.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryProductListActivity_ViewBinding(final CategoryProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    // The required lookups fail at this point if the layout has no view with the given id, and the
    // string names the field or method in the error.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // DebouncingOnClickListener forwards a click only through doClick, which hands the tapped view
    // to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryProductListActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvProduct = null;

    // The listener is detached before the reference is dropped, so the back view no longer calls
    // into the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

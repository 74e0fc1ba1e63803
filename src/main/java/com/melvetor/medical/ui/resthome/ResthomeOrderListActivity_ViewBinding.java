/*
 * Connects ResthomeOrderListActivity's annotated fields and back-button handler to the views in
 * its layout, and undoes that in unbind. The one-argument constructor searches the activity's
 * decor view. The two-argument one looks up each required id in the given root, assigns the four
 * fields, and keeps the back view so unbind can later remove its listener.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ResthomeSelectConditionLayout;

public class ResthomeOrderListActivity_ViewBinding implements Unbinder {
  private ResthomeOrderListActivity target;

  private View backView;

  public ResthomeOrderListActivity_ViewBinding(ResthomeOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResthomeOrderListActivity_ViewBinding(final ResthomeOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the quoted field in its message; the
    // AsType variants also check the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvResthomeOrder = Utils.findRequiredViewAsType(source, R.id.rv_resthome_order, "field 'rvResthomeOrder'", RecyclerView.class);
    target.resthomeSelectConditionLayout = Utils.findRequiredViewAsType(source, R.id.resthomeSelectConditionLayout, "field 'resthomeSelectConditionLayout'", ResthomeSelectConditionLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResthomeOrderListActivity target = this.target;
    // A null target marks bindings that are already cleared, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvResthomeOrder = null;
    target.resthomeSelectConditionLayout = null;

    // Removing the listener drops the listener's reference to the activity through the captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects BuyOrderActivity to its layout. The constructor looks up title, recyclerView and
 * refreshLayout, failing if any is missing or of the wrong type, and routes clicks on the back
 * view to onViewClicked. unbind clears those fields and the click listener; a second call throws
 * IllegalStateException.
 */
package com.melvetor.medical.view.buyorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BuyOrderActivity_ViewBinding implements Unbinder {
  private BuyOrderActivity target;

  /**
   * Kept so that unbind can remove the back view's listener.
   */
  private View view7f090073;

  @UiThread
  public BuyOrderActivity_ViewBinding(BuyOrderActivity target) {
    // The one-argument form looks up the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOrderActivity_ViewBinding(final BuyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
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
  @CallSuper
  public void unbind() {
    BuyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}

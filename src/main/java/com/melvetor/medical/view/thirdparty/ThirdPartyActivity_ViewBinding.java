/*
 * Connects ThirdPartyActivity to its layout. It finds the title, list and refresh views under a
 * root view and assigns them to the activity's fields. It routes clicks on the back view to
 * onViewClicked through a DebouncingOnClickListener. unbind clears these fields and the listener
 * again.
 */
package com.melvetor.medical.view.thirdparty;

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

public class ThirdPartyActivity_ViewBinding implements Unbinder {
  private ThirdPartyActivity target;

  /**
   * Keeps the back view so unbind can remove the click listener attached to it.
   */
  private View view7f090073;

  @UiThread
  public ThirdPartyActivity_ViewBinding(ThirdPartyActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdPartyActivity_ViewBinding(final ThirdPartyActivity target, View source) {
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
    ThirdPartyActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}

/*
 * Links GoodFriendListActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the back view to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. unbind sets every bound field to null and
 * removes the back view's listener. After that, a second call to unbind throws
 * IllegalStateException.
 */
package com.melvetor.medical.view.main.tab2;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodFriendListActivity_ViewBinding implements Unbinder {
  private GoodFriendListActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the activity's own field has
   * been set to null.
   */
  private View view2131296371;

  @UiThread
  public GoodFriendListActivity_ViewBinding(GoodFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodFriendListActivity_ViewBinding(final GoodFriendListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredView fails if the id is missing from the layout. The text passed here names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodFriendListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.viewLine = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}

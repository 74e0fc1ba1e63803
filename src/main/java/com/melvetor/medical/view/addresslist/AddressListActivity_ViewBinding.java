/*
 * Binds AddressListActivity's annotated fields and click handler to views in its layout, in the
 * form of a ButterKnife binding class. The constructor looks up each required view by id, failing
 * if one is missing, and wires back and tv_add to onViewClicked through a debouncing listener.
 * unbind clears every field and both listeners and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.melvetor.medical.view.addresslist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090141;

  /**
   * Keeps the tv_add view so unbind can remove its click listener.
   */
  private View view7f090a3b;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f090a3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A null target means unbind already ran; it fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvEmpty = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090a3b.setOnClickListener(null);
    view7f090a3b = null;
  }
}

/*
 * Connects the activity's fields to views in its layout and routes clicks on the back button, the
 * right button and the four tabs to onViewClicked. The constructor looks each view up by id and
 * casts it, then wraps onViewClicked in a DebouncingOnClickListener. The clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind nulls the activity's
 * view fields and these references, and it may run only once per binding.
 */
package com.melvetor.medical.view.orderlist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws IllegalStateException.
   */
  private OrderListActivity target;

  /**
   * Held only so that unbind can remove the click listener from each clickable view.
   */
  private View viewRight;

  private View viewTabOne;

  private View viewTabFour;

  private View viewTabTwo;

  private View viewTabThree;

  private View viewBack;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when the id is absent from source; the description string
    // names the field or method in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.right, "field 'tv_right'", TextView.class);
    viewRight = view;
    // Debouncing suppresses rapid repeated clicks, and the clicked view is passed on so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tab_one' and method 'onViewClicked'");
    target.tab_one = Utils.castView(view, R.id.tab_one, "field 'tab_one'", RadioButton.class);
    viewTabOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_two, "field 'tab_two' and method 'onViewClicked'");
    target.tab_two = Utils.castView(view, R.id.tab_two, "field 'tab_two'", RadioButton.class);
    viewTabTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_three, "field 'tab_three' and method 'onViewClicked'");
    target.tab_three = Utils.castView(view, R.id.tab_three, "field 'tab_three'", RadioButton.class);
    viewTabThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_four, "field 'tab_four' and method 'onViewClicked'");
    target.tab_four = Utils.castView(view, R.id.tab_four, "field 'tab_four'", RadioButton.class);
    viewTabFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The back button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    OrderListActivity target = this.target;
    // Clearing target first makes a repeated call fail instead of acting on stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_right = null;
    target.statusBarView = null;
    target.tab_one = null;
    target.tab_two = null;
    target.tab_three = null;
    target.tab_four = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewTabOne.setOnClickListener(null);
    viewTabOne = null;
    viewTabTwo.setOnClickListener(null);
    viewTabTwo = null;
    viewTabThree.setOnClickListener(null);
    viewTabThree = null;
    viewTabFour.setOnClickListener(null);
    viewTabFour = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

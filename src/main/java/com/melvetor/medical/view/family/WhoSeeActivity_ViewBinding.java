/*
 * Binds the views of WhoSeeActivity's layout to the activity's fields and sends clicks on five
 * views to its single onViewClicked(View) method, following Butterknife's Unbinder contract. The
 * constructor looks up each view by id under the source view, assigns the typed ones to the
 * target, and keeps every clickable view in its own field. unbind later nulls those fields and
 * detaches the listeners. Binding must run on the UI thread after the layout is set, and unbind
 * may run only once.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WhoSeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private WhoSeeActivity target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners.
   */
  private View view2131690067;

  private View view2131690068;

  private View view2131690078;

  private View view2131690074;

  private View view2131690071;

  @UiThread
  public WhoSeeActivity_ViewBinding(WhoSeeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhoSeeActivity_ViewBinding(final WhoSeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, so a layout without any of
    // these ids fails at bind time rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView also checks the type and fails if the back view is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131690067 = view;
    // The debouncing listener ignores clicks that arrive before the next frame after an accepted
    // click, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.ivSecret = Utils.findRequiredViewAsType(source, R.id.iv_secret, "field 'ivSecret'", ImageView.class);
    target.ivPartiallyVisible = Utils.findRequiredViewAsType(source, R.id.iv_partially_visible, "field 'ivPartiallyVisible'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_who_see_sure, "field 'btnWhoSeeSure' and method 'onViewClicked'");
    target.btnWhoSeeSure = Utils.castView(view, R.id.btn_who_see_sure, "field 'btnWhoSeeSure'", Button.class);
    view2131690078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.friendRecycleView = Utils.findRequiredViewAsType(source, R.id.friend_recycleView, "field 'friendRecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The three row containers are bound only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
    view2131690068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret, "method 'onViewClicked'");
    view2131690074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partially_visible, "method 'onViewClicked'");
    view2131690071 = view;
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
    WhoSeeActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.ivOpen = null;
    target.ivSecret = null;
    target.ivPartiallyVisible = null;
    target.btnWhoSeeSure = null;
    target.friendRecycleView = null;
    target.refreshLayout = null;

    // Listeners are detached so the anonymous classes, which capture target, no longer keep the
    // activity reachable through its views.
    view2131690067.setOnClickListener(null);
    view2131690067 = null;
    view2131690078.setOnClickListener(null);
    view2131690078 = null;
    view2131690068.setOnClickListener(null);
    view2131690068 = null;
    view2131690074.setOnClickListener(null);
    view2131690074 = null;
    view2131690071.setOnClickListener(null);
    view2131690071 = null;
  }
}

/*
 * Connects KeshiZxzxActivity's fields to views found under a root view and routes clicks on back
 * and btn_sure_sure to onViewClicked through DebouncingOnClickListener. unbind undoes all of it
 * and can run only once.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class KeshiZxzxActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private KeshiZxzxActivity target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View backView;

  private View btnSureSureView;

  @UiThread
  public KeshiZxzxActivity_ViewBinding(KeshiZxzxActivity target) {
    // The window's decor view is used as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeshiZxzxActivity_ViewBinding(final KeshiZxzxActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when no view with this id exists under
    // source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and checks its type in one call, because these views
    // take no click handler.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    target.mainRecyclerviewAll = Utils.findRequiredViewAsType(source, R.id.main_recyclerviewAll, "field 'mainRecyclerviewAll'", RecyclerView.class);
    target.mainRecyclerviewDetail = Utils.findRequiredViewAsType(source, R.id.main_recyclerviewDetail, "field 'mainRecyclerviewDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_sure, "field 'btnSureSure' and method 'onViewClicked'");
    target.btnSureSure = Utils.castView(view, R.id.btn_sure_sure, "field 'btnSureSure'", Button.class);
    btnSureSureView = view;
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
    KeshiZxzxActivity target = this.target;
    // Rejects a repeat call instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.relSearch = null;
    target.mainRecyclerviewAll = null;
    target.mainRecyclerviewDetail = null;
    target.btnSureSure = null;

    // Removing the listeners drops the views' references to onViewClicked on the target.
    backView.setOnClickListener(null);
    backView = null;
    btnSureSureView.setOnClickListener(null);
    btnSureSureView = null;
  }
}

/*
 * Wires a SelectFamilyMemberActivity to its layout. The constructor looks up the title, right-hand
 * text, list and confirm button by id and stores them in the activity's fields. It also attaches
 * debouncing click listeners to the confirm button, back view and write view, and each one
 * forwards the clicked view to the activity's onViewClicked. unbind reverses this exactly once,
 * first nulling the activity's fields and then detaching every listener.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectFamilyMemberActivity_ViewBinding implements Unbinder {
  private SelectFamilyMemberActivity target;

  /**
   * Views that carry a listener are kept here, apart from the activity's fields, so unbind can
   * detach them. The back and write views have no field on the activity, so this is their only
   * reference.
   */
  private View btnSureView;

  private View backView;

  private View llWriteView;

  @UiThread
  public SelectFamilyMemberActivity_ViewBinding(SelectFamilyMemberActivity target) {
    // Uses the window's decor view as the search root, so every id in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFamilyMemberActivity_ViewBinding(final SelectFamilyMemberActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write, "method 'onViewClicked'");
    llWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFamilyMemberActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.btnSure = null;

    // Each anonymous listener captures the final target. Removing it stops the view from keeping
    // the activity reachable after unbind.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    backView.setOnClickListener(null);
    backView = null;
    llWriteView.setOnClickListener(null);
    llWriteView = null;
  }
}

/*
 * Connects the family moment list screen's status bar view, write icon and title to the activity's
 * fields, and sends taps on the write icon and the back view to the activity's onViewClicked. The
 * views are looked up as soon as the binding is constructed. unbind clears those fields and
 * removes both click listeners, and it may run only once.
 */
package com.melvetor.medical.ui.family.moment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FamilyMomentListActivity_ViewBinding implements Unbinder {
  private FamilyMomentListActivity target;

  private View ivWriteClickView;

  private View backClickView;

  @UiThread
  public FamilyMomentListActivity_ViewBinding(FamilyMomentListActivity target) {
    // Searches the window's decor view, so any id in the whole window can be found; the content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMomentListActivity_ViewBinding(final FamilyMomentListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onViewClicked'");
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    // Kept only so unbind can detach this listener later.
    ivWriteClickView = view;
    // The debouncing listener ignores a second tap that arrives while the first one is still
    // pending, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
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
    FamilyMomentListActivity target = this.target;
    // A second unbind throws here, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.iv_write = null;
    target.title = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivWriteClickView.setOnClickListener(null);
    ivWriteClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

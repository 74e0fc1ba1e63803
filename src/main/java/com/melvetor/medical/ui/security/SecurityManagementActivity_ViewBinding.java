/*
 * Connects SecurityManagementActivity to its views. The constructor fills the statusBarView and
 * title fields and attaches one debouncing click listener to each of six views, the back view plus
 * five function entries. Every listener forwards the clicked view to the activity's onViewClicked,
 * so its switch can tell them apart. Each of those six views is kept in its own field so that
 * unbind can detach the listeners. unbind clears the activity's fields and the listeners, and it
 * can be called only once.
 */
package com.melvetor.medical.ui.security;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SecurityManagementActivity_ViewBinding implements Unbinder {
  private SecurityManagementActivity target;

  /**
   * Views holding click listeners, one per bound id in the order they are attached below; they are
   * kept only so that unbind can clear them.
   */
  private View view7f090141;

  private View view7f0904fb;

  private View view7f0904fc;

  private View view7f0904fd;

  private View view7f0904fe;

  private View view7f0904ff;

  /**
   * Binds against the window's decor view, which holds the content the activity has set.
   */
  public SecurityManagementActivity_ViewBinding(SecurityManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityManagementActivity_ViewBinding(final SecurityManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, which keeps a quick double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_1, "method 'onViewClicked'");
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_2, "method 'onViewClicked'");
    view7f0904fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_3, "method 'onViewClicked'");
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_4, "method 'onViewClicked'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_5, "method 'onViewClicked'");
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityManagementActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
  }
}

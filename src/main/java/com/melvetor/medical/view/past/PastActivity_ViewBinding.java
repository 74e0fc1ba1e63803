/*
 * Connects a PastActivity to its layout. It stores six required views in the activity's fields and
 * attaches debounced click listeners to btn_add, right and back, all forwarding to onViewClicked.
 * unbind may run once, and it clears those fields and listeners.
 */
package com.melvetor.medical.view.past;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PastActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind throws IllegalStateException.
   */
  private PastActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; back has no activity field.
   */
  private View btnAddClickView;
  private View rightClickView;
  private View backClickView;

  @UiThread
  public PastActivity_ViewBinding(PastActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastActivity_ViewBinding(final PastActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with an exception naming the field, so the
    // layout must keep these ids and types.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    // btn_add and right are each looked up once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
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
    PastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.btn_add = null;
    target.title = null;
    target.ll_write = null;
    target.right = null;
    target.iv_write = null;

    // Detaching the listeners removes each view's reference back to the activity, which the
    // anonymous listener held.
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

/*
 * Connects a CheckLogActivity to its layout views. The constructor looks up title, recyclerView
 * and the back view under a root view and stores the first two in the activity's fields. It routes
 * back clicks to onViewClicked through a debouncing listener that drops clicks arriving right
 * after another. unbind reverses all of this and may run only once per binding.
 */
package com.melvetor.medical.view.personaldata;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CheckLogActivity_ViewBinding implements Unbinder {
  private CheckLogActivity target;

  private View view7f090073;

  @UiThread
  public CheckLogActivity_ViewBinding(CheckLogActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLogActivity_ViewBinding(final CheckLogActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent or the view has another type, and the quoted
    // name is used in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept only so unbind can remove its listener.
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the guard above and throws
    // instead of touching the views again.
    this.target = null;

    target.title = null;
    target.recyclerView = null;

    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}

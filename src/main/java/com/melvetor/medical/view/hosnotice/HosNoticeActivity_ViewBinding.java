/*
 * Connects HosNoticeActivity to its views. It fills title, recyclerView and refreshLayout by id
 * and forwards debounced clicks on back to onViewClicked. unbind clears those fields and detaches
 * the back listener. A second unbind throws IllegalStateException, because target is already null.
 */
package com.melvetor.medical.view.hosnotice;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HosNoticeActivity_ViewBinding implements Unbinder {
  private HosNoticeActivity target;

  private View view2131296371;

  @UiThread
  public HosNoticeActivity_ViewBinding(HosNoticeActivity target) {
    // Looks up views from the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HosNoticeActivity_ViewBinding(final HosNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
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
    HosNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener is detached before the reference is dropped, so the view stops holding a
    // callback into the activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}

/*
 * Binds FamilyTimeAxisActivity's layout views into the activity's fields and sends clicks on the
 * back and add-time images to its onViewClicked. The constructor looks up each required view by id
 * and casts it to the field's type, so a missing or wrongly typed view fails while binding. unbind
 * must then be called once to null those fields and detach both click listeners; a second call
 * throws.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FamilyTimeAxisActivity_ViewBinding implements Unbinder {
  private FamilyTimeAxisActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view after the activity's field has
   * been nulled.
   */
  private View backView;

  private View imgAddTimeView;

  @UiThread
  public FamilyTimeAxisActivity_ViewBinding(FamilyTimeAxisActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyTimeAxisActivity_ViewBinding(final FamilyTimeAxisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity's shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timeAxisRecycleView = Utils.findRequiredViewAsType(source, R.id.time_axis_recycleView, "field 'timeAxisRecycleView'", RecyclerView.class);
    target.timeAxisRefreshLayout = Utils.findRequiredViewAsType(source, R.id.time_axis_refreshLayout, "field 'timeAxisRefreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_time, "field 'imgAddTime' and method 'onViewClicked'");
    target.imgAddTime = Utils.castView(view, R.id.img_add_time, "field 'imgAddTime'", ImageView.class);
    imgAddTimeView = view;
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
    FamilyTimeAxisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call finds null and throws instead of unbinding twice.
    this.target = null;

    target.back = null;
    target.title = null;
    target.timeAxisRecycleView = null;
    target.timeAxisRefreshLayout = null;
    target.imgAddTime = null;

    backView.setOnClickListener(null);
    backView = null;
    imgAddTimeView.setOnClickListener(null);
    imgAddTimeView = null;
  }
}

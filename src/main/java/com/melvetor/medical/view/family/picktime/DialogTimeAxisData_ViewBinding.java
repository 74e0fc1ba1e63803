/*
 * Connects a DialogTimeAxisData to its layout by id. The cancel label and the add image are
 * stored, and both send their clicks to the dialog's onViewClicked. The list, the refresh layout
 * and the SatelliteMenu are only stored. unbind clears all these fields and both click listeners,
 * and it may run only once.
 */
package com.melvetor.medical.view.family.picktime;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DialogTimeAxisData_ViewBinding implements Unbinder {
  private DialogTimeAxisData target;

  private View tvCancelView;
  private View imgAddTimeView;

  @UiThread
  public DialogTimeAxisData_ViewBinding(DialogTimeAxisData target) {
    // Searches under the window's decor view, so the content view must be set first. The dialog
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTimeAxisData_ViewBinding(final DialogTimeAxisData target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and the method in that message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.time_axis_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.timeAxisRefreshLayout = Utils.findRequiredViewAsType(source, R.id.time_axis_refreshLayout, "field 'timeAxisRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_time, "field 'imgAddTime' and method 'onViewClicked'");
    target.imgAddTime = Utils.castView(view, R.id.img_add_time, "field 'imgAddTime'", ImageView.class);
    imgAddTimeView = view;
    // Both listeners call the same handler, which branches on the id of the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.Bottomright = Utils.findRequiredViewAsType(source, R.id.right_bottom, "field 'Bottomright'", SatelliteMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTimeAxisData target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.recyclerView = null;
    target.timeAxisRefreshLayout = null;
    target.imgAddTime = null;
    target.Bottomright = null;

    // Listeners are removed from the kept raw views, since the typed fields on the dialog were
    // already cleared above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgAddTimeView.setOnClickListener(null);
    imgAddTimeView = null;
  }
}

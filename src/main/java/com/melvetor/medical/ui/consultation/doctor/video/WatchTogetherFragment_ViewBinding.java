/*
 * Connects WatchTogetherFragment's views under a given root to its fields and sends clicks on the
 * close, create, invite and exit views to its onViewClicked. A view that is both a field and a
 * click target is looked up once and then cast, so a missing id or a wrong type throws with the
 * field named in the message. unbind clears the fields, detaches all four listeners and works only
 * once.
 */
package com.melvetor.medical.ui.consultation.doctor.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class WatchTogetherFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the binding as done.
   */
  private WatchTogetherFragment target;

  /**
   * These four fields keep each clickable view so that unbind can detach its listener.
   */
  private View view7f090353;

  private View view7f090464;

  private View view7f09018a;

  private View view7f090bad;

  /**
   * All lookups search below source, the root view the caller passes in.
   */
  public WatchTogetherFragment_ViewBinding(final WatchTogetherFragment target, View source) {
    this.target = target;

    View view;
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llCreateRoom = Utils.findRequiredViewAsType(source, R.id.ll_create_room, "field 'llCreateRoom'", LinearLayout.class);
    // Looks the view up once for both its field and its click, then castView checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_room, "field 'btn_create_room' and method 'onViewClicked'");
    target.btn_create_room = Utils.castView(view, R.id.btn_create_room, "field 'btn_create_room'", CommonCornerButton.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member list is bound as a field only, with no click handler.
    target.rv_group_member = Utils.findRequiredViewAsType(source, R.id.rv_group_member, "field 'rv_group_member'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_member, "field 'll_add_member' and method 'onViewClicked'");
    target.ll_add_member = Utils.castView(view, R.id.ll_add_member, "field 'll_add_member'", LinearLayout.class);
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit view is bound only for its click and has no field.
    view = Utils.findRequiredView(source, R.id.tv_exit_group, "method 'onViewClicked'");
    view7f090bad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WatchTogetherFragment target = this.target;
    // This guard makes a second unbind call throw instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGroup = null;
    target.llCreateRoom = null;
    target.ivClose = null;
    target.btn_create_room = null;
    target.rv_group_member = null;
    target.ll_add_member = null;

    // Detaching the listeners drops the anonymous listeners' references to the fragment.
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
    view7f090bad.setOnClickListener(null);
    view7f090bad = null;
  }
}

/*
 * Binds TeamPaySuccessActivity's order-detail text views and back image from a root view. It sends
 * clicks on the chat and "my housekeeper" views to the activity's onViewClicked(View). unbind
 * clears the fields and detaches both listeners once.
 */
package com.melvetor.medical.view.mmbzfsuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class TeamPaySuccessActivity_ViewBinding implements Unbinder {
  private TeamPaySuccessActivity target;

  /**
   * Holds the two click-target views so unbind can remove their listeners.
   */
  private View[] views;

  /**
   * With no root given, the activity window's decor view is used as the lookup root.
   */
  public TeamPaySuccessActivity_ViewBinding(TeamPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamPaySuccessActivity_ViewBinding(final TeamPaySuccessActivity target, View source) {
    this.target = target;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.tvTeamMember = Utils.findRequiredViewAsType(source, R.id.tv_teamMember, "field 'tvTeamMember'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_powerNumber, "field 'tvPowerNumber'", TextView.class);
    target.tvServiceObjectName = Utils.findRequiredViewAsType(source, R.id.tv_serviceObject_name, "field 'tvServiceObjectName'", TextView.class);
    // Both views are required. A missing id stops binding with an exception.
    views = new View[]{Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_myHouseKeeper, "method 'onViewClicked'")};
    // Both views share one handler, so onViewClicked has to branch on the clicked view's id.
    for (View view : views) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    TeamPaySuccessActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvOrderNumber = null;
    target.tvTeamName = null;
    target.tvTeamMember = null;
    target.tvDepartment = null;
    target.tvDuration = null;
    target.tvExpire = null;
    target.tvMoney = null;
    target.tvPowerNumber = null;
    target.tvServiceObjectName = null;
    // Removing the listeners breaks the views' references to the activity before the array is
    // released.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}

/*
 * Binds PhoneJoinFamilySettingActivity's views by id, sends clicks on five views to its
 * onViewClicked, and undoes all of it on unbind. Views are looked up in the source view, which by
 * default is the window's decor view, and a missing required view throws while the binding is
 * built. Each clickable view is kept in its own field so unbind can remove its listener. Clicks go
 * through DebouncingOnClickListener, which drops extra clicks that arrive in quick succession.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PhoneJoinFamilySettingActivity_ViewBinding implements Unbinder {
  private PhoneJoinFamilySettingActivity target;

  /**
   * Kept only so unbind can detach the listener set on it. The four view fields below serve the
   * same purpose.
   */
  private View backView;

  private View rlShareTypeView;

  private View rlNicknameView;

  private View rlPhoneView;

  private View btJoinView;

  public PhoneJoinFamilySettingActivity_ViewBinding(
      PhoneJoinFamilySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneJoinFamilySettingActivity_ViewBinding(
      final PhoneJoinFamilySettingActivity target, View source) {
    this.target = target;

    // Field views are bound before the listeners. Each lookup throws if the id is missing from the
    // layout, naming the field in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tvShareType = Utils.findRequiredViewAsType(source, R.id.tv_share_type, "field 'tvShareType'", TextView.class);
    target.cbBatterySwitch = Utils.findRequiredViewAsType(source, R.id.cb_battery_switch, "field 'cbBatterySwitch'", CheckBox.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // All five listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_type, "method 'onViewClicked'");
    rlShareTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_join, "method 'onViewClicked'");
    btJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneJoinFamilySettingActivity target = this.target;
    // target was set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from this layout.
    target.statusBarView = null;
    target.tvShareType = null;
    target.cbBatterySwitch = null;
    target.tvNickname = null;
    target.tvPhone = null;

    // Removing the listeners means these views no longer hold the activity through the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    rlShareTypeView.setOnClickListener(null);
    rlShareTypeView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    btJoinView.setOnClickListener(null);
    btJoinView = null;
  }
}

/*
 * Butter Knife binding for WatchJoinFamilySettingActivity. The constructor finds the status bar
 * view and the two labels in the given view tree and stores them in the activity's fields. It also
 * gives each of the four clickable views a debouncing listener that calls onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class WatchJoinFamilySettingActivity_ViewBinding implements Unbinder {
  private WatchJoinFamilySettingActivity target;

  private View backView;

  private View rlNicknameView;

  private View rlPhoneView;

  private View btJoinView;

  @UiThread
  public WatchJoinFamilySettingActivity_ViewBinding(WatchJoinFamilySettingActivity target) {
    // The single-argument form uses the window's decor view as the root, so every id is searched
    // in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchJoinFamilySettingActivity_ViewBinding(final WatchJoinFamilySettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent, and the quoted text names
    // the field in that message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Each click view is kept in its own field so that unbind can detach its listener later; the
    // activity itself holds no reference to these views.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores taps that follow too closely after an accepted one, so a
    // double tap on join does not send two bind requests.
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
  @CallSuper
  public void unbind() {
    WatchJoinFamilySettingActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvNickname = null;
    target.tvPhone = null;

    // Clearing the listeners drops the anonymous objects that still reference the activity, and
    // only then are the view references released.
    backView.setOnClickListener(null);
    backView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    btJoinView.setOnClickListener(null);
    btJoinView = null;
  }
}

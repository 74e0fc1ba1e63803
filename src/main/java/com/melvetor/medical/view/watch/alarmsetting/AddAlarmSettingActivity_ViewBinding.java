/*
 * Connects an AddAlarmSettingActivity to its layout. The constructor finds each view the activity
 * declares with @BindView, stores it in the activity's field, and sends clicks on seven views to
 * onViewClicked. Those clickable views are also kept here so unbind can detach their listeners.
 * unbind may run only once; it clears the activity's fields and listeners so the views no longer
 * refer back to the activity.
 */
package com.melvetor.medical.view.watch.alarmsetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddAlarmSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks this binding as already released.
   */
  private AddAlarmSettingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field is cleared
   * separately.
   */
  private View rightView;

  private View backView;

  private View selectAlarmTypeView;

  private View selectAlarmTimeView;

  private View watchLocationView;

  private View phoneLocationView;

  private View submitView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AddAlarmSettingActivity_ViewBinding(AddAlarmSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or has the wrong type, and the quoted text
   * names the field or method in the message. A layout that drops one of these ids therefore fails
   * here rather than later.
   */
  public AddAlarmSettingActivity_ViewBinding(final AddAlarmSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_select_alarmType, "field 'tvSelectAlarmType'", TextView.class);
    target.tvSelectAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_select_alarmTime, "field 'tvSelectAlarmTime'", TextView.class);
    target.cbMessage = Utils.findRequiredViewAsType(source, R.id.cb_message, "field 'cbMessage'", CheckBox.class);
    target.cbAppNotify = Utils.findRequiredViewAsType(source, R.id.cb_app_notify, "field 'cbAppNotify'", CheckBox.class);
    target.cbWatchLocation = Utils.findRequiredViewAsType(source, R.id.cb_watch_location, "field 'cbWatchLocation'", CheckBox.class);
    target.cbPhoneLocation = Utils.findRequiredViewAsType(source, R.id.cb_phone_location, "field 'cbPhoneLocation'", CheckBox.class);
    target.cbFamily = Utils.findRequiredViewAsType(source, R.id.cb_family, "field 'cbFamily'", CheckBox.class);
    target.cbAdmin = Utils.findRequiredViewAsType(source, R.id.cb_admin, "field 'cbAdmin'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // R.id.right is both a bound field and a click target. It is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
    // statusBarView is bound as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_alarmType, "method 'onViewClicked'");
    selectAlarmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_select_alarmTime has no field but still gets a listener, so its clicks reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select_alarmTime, "method 'onViewClicked'");
    selectAlarmTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch_location, "method 'onViewClicked'");
    watchLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_location, "method 'onViewClicked'");
    phoneLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local first. A second call then sees the cleared field and throws, instead
   * of failing on views that are already null.
   */
  @Override
  public void unbind() {
    AddAlarmSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAlarmType = null;
    target.tvSelectAlarmTime = null;
    target.cbMessage = null;
    target.cbAppNotify = null;
    target.cbWatchLocation = null;
    target.cbPhoneLocation = null;
    target.cbFamily = null;
    target.cbAdmin = null;
    target.title = null;
    target.right = null;
    target.ll_admin = null;
    target.statusBarView = null;

    // Removing the listeners drops the anonymous classes that hold the activity before the stored
    // views are released.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectAlarmTypeView.setOnClickListener(null);
    selectAlarmTypeView = null;
    selectAlarmTimeView.setOnClickListener(null);
    selectAlarmTimeView = null;
    watchLocationView.setOnClickListener(null);
    watchLocationView = null;
    phoneLocationView.setOnClickListener(null);
    phoneLocationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

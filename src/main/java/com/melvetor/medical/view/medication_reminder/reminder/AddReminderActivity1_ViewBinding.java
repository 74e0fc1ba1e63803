/*
 * Binds the reminder screen's views into the activity's fields by id and sends clicks on seven
 * views to the activity's onViewClicked through debouncing listeners. A required view missing from
 * the layout, or one of the wrong type, fails at binding time, so the layout must contain every id
 * used here. The clicked view is passed through, so onViewClicked tells the seven apart by id.
 * unbind clears every field and listener and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddReminderActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AddReminderActivity1 target;
  /**
   * Each click view is kept in its own field so unbind can remove its listener.
   */
  private View view_back;
  private View view_rl_advance;
  private View view_tv_select_medicine;
  private View view_rl_repeat;
  private View view_rl_sound_setting;
  private View view_btn_complete;
  private View view_rl_pic;

  public AddReminderActivity1_ViewBinding(final AddReminderActivity1 target, View source) {
    this.target = target;
    // Reused for each click view in turn, then stored in that view's field.
    View view;
    // The description string only goes into the error raised when the id is missing or has the
    // wrong type.
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", View.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.etSymptomName = Utils.findRequiredViewAsType(source, R.id.et_symptom_name, "field 'etSymptomName'", EditText.class);
    target.tvAdvance = Utils.findRequiredViewAsType(source, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.cbNotify = Utils.findRequiredViewAsType(source, R.id.cb_notify, "field 'cbNotify'", CheckBox.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.sdUserAvatar = Utils.findRequiredViewAsType(source, R.id.sd_user_avatar, "field 'sdUserAvatar'", SimpleDraweeView.class);
    // Click-only views get no activity field; they are held only here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    // DebouncingOnClickListener drops a click that comes right after another, across all views
    // that use it, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_advance, "method 'onViewClicked'");
    view_rl_advance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_medicine, "method 'onViewClicked'");
    view_tv_select_medicine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "method 'onViewClicked'");
    view_rl_repeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sound_setting, "method 'onViewClicked'");
    view_rl_sound_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    view_btn_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pic, "method 'onViewClicked'");
    view_rl_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the activity's fields can still be cleared after this.target is nulled.
    AddReminderActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails on the guard above.
    this.target = null;
    // Nulling the view fields means the activity no longer holds the views after unbind.
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvUserName = null;
    target.etSymptomName = null;
    target.tvAdvance = null;
    target.rvMedicine = null;
    target.tvRule = null;
    target.tvStartDate = null;
    target.cbNotify = null;
    target.rvImg = null;
    target.sdUserAvatar = null;
    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_rl_advance.setOnClickListener(null);
    view_rl_advance = null;
    view_tv_select_medicine.setOnClickListener(null);
    view_tv_select_medicine = null;
    view_rl_repeat.setOnClickListener(null);
    view_rl_repeat = null;
    view_rl_sound_setting.setOnClickListener(null);
    view_rl_sound_setting = null;
    view_btn_complete.setOnClickListener(null);
    view_btn_complete = null;
    view_rl_pic.setOnClickListener(null);
    view_rl_pic = null;
  }
}

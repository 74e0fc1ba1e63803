/*
 * Looks up every view the add-medicine screen uses inside a root view, stores each in the
 * activity's fields, and wires thirteen click targets to the activity's single onViewClicked
 * handler. The constructor can only run once the layout exists, because each lookup is required
 * and throws when its id is absent or has the wrong type. unbind reverses this work: it nulls the
 * activity's view fields, detaches every listener and drops the retained views, and it may be
 * called only once per binding.
 */
package com.melvetor.medical.view.medication_reminder.medicine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddMedicineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AddMedicineActivity target;

  /**
   * This and the following View fields keep each view that got a click listener, so unbind can
   * detach exactly those listeners. They include back and the complete button, which have no field
   * on the activity.
   */
  private View tvMedicineCategoryView;

  private View tvMedicineDosageView;

  private View tvMedicineDosageUnitView;

  private View tvMedicineDayTaskMedicineView;

  private View tvMedicineCourseDayView;

  private View tvMedicineQuantityView;

  private View tvOverdueRemindAdvanceDayView;

  private View tvOverdueDateView;

  private View tvAddRemindRemainderView;

  private View tvAddRemindTimeView;

  private View sdMedicinePicView;

  private View backView;

  private View btnCompleteView;

  /**
   * For an activity whose content view is already set, this searches the whole window starting
   * from its decor view.
   */
  public AddMedicineActivity_ViewBinding(AddMedicineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. source is the root
   * searched for each id.
   */
  public AddMedicineActivity_ViewBinding(final AddMedicineActivity target, View source) {
    this.target = target;

    // Each clickable view goes through the same steps: it is found once, cast into the activity's
    // field, remembered for unbind, then given a listener.
    View view;
    // When the id is missing, the description string goes into the exception message and names the
    // field that could not be bound.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.etMedicineName = Utils.findRequiredViewAsType(source, R.id.et_medicine_name, "field 'etMedicineName'", EditText.class);
    // The view is found as a plain View first, so the same object can be cast for the field and
    // also kept in tvMedicineCategoryView for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_medicine_category, "field 'tvMedicineCategory' and method 'onViewClicked'");
    // castView checks that the view is a TextView and throws with the field description if it is
    // not.
    target.tvMedicineCategory = Utils.castView(view, R.id.tv_medicine_category, "field 'tvMedicineCategory'", TextView.class);
    tvMedicineCategoryView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so rapid taps do not call onViewClicked twice. The clicked view p0 is
    // passed on so that one handler serves all sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five text views follow the same find, cast, remember and listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_medicine_dosage, "field 'tvMedicineDosage' and method 'onViewClicked'");
    target.tvMedicineDosage = Utils.castView(view, R.id.tv_medicine_dosage, "field 'tvMedicineDosage'", TextView.class);
    tvMedicineDosageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_dosage_unit, "field 'tvMedicineDosageUnit' and method 'onViewClicked'");
    target.tvMedicineDosageUnit = Utils.castView(view, R.id.tv_medicine_dosage_unit, "field 'tvMedicineDosageUnit'", TextView.class);
    tvMedicineDosageUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_dayTaskMedicine, "field 'tvMedicineDayTaskMedicine' and method 'onViewClicked'");
    target.tvMedicineDayTaskMedicine = Utils.castView(view, R.id.tv_medicine_dayTaskMedicine, "field 'tvMedicineDayTaskMedicine'", TextView.class);
    tvMedicineDayTaskMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_courseDay, "field 'tvMedicineCourseDay' and method 'onViewClicked'");
    target.tvMedicineCourseDay = Utils.castView(view, R.id.tv_medicine_courseDay, "field 'tvMedicineCourseDay'", TextView.class);
    tvMedicineCourseDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_quantity, "field 'tvMedicineQuantity' and method 'onViewClicked'");
    target.tvMedicineQuantity = Utils.castView(view, R.id.tv_medicine_quantity, "field 'tvMedicineQuantity'", TextView.class);
    tvMedicineQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llOverdueRemind is only looked up and cast. It gets no listener, so it has no retained View
    // field.
    target.llOverdueRemind = Utils.findRequiredViewAsType(source, R.id.ll_overdueRemind, "field 'llOverdueRemind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_overdueRemindAdvanceDay, "field 'tvOverdueRemindAdvanceDay' and method 'onViewClicked'");
    target.tvOverdueRemindAdvanceDay = Utils.castView(view, R.id.tv_overdueRemindAdvanceDay, "field 'tvOverdueRemindAdvanceDay'", TextView.class);
    tvOverdueRemindAdvanceDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overdueDate, "field 'tvOverdueDate' and method 'onViewClicked'");
    target.tvOverdueDate = Utils.castView(view, R.id.tv_overdueDate, "field 'tvOverdueDate'", TextView.class);
    tvOverdueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAddMedicine, like llOverdueRemind, is bound without a click handler.
    target.llAddMedicine = Utils.findRequiredViewAsType(source, R.id.ll_add_medicine, "field 'llAddMedicine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addRemindRemainder, "field 'tvAddRemindRemainder' and method 'onViewClicked'");
    target.tvAddRemindRemainder = Utils.castView(view, R.id.tv_addRemindRemainder, "field 'tvAddRemindRemainder'", TextView.class);
    tvAddRemindRemainderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addRemindTime, "field 'tvAddRemindTime' and method 'onViewClicked'");
    target.tvAddRemindTime = Utils.castView(view, R.id.tv_addRemindTime, "field 'tvAddRemindTime'", TextView.class);
    tvAddRemindTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sdMedicinePic is cast to SimpleDraweeView rather than TextView. If the layout uses another
    // view type for this id, the constructor throws.
    view = Utils.findRequiredView(source, R.id.sd_medicine_pic, "field 'sdMedicinePic' and method 'onViewClicked'");
    target.sdMedicinePic = Utils.castView(view, R.id.sd_medicine_pic, "field 'sdMedicinePic'", SimpleDraweeView.class);
    sdMedicinePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both CheckBoxes get no click listener, so unbind only nulls their fields.
    target.cbOverdueRemind = Utils.findRequiredViewAsType(source, R.id.cb_overdueRemind, "field 'cbOverdueRemind'", CheckBox.class);
    target.cbAddMedicine = Utils.findRequiredViewAsType(source, R.id.cb_add_medicine, "field 'cbAddMedicine'", CheckBox.class);
    // back is registered for clicks only: the description names just the method, and no activity
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_complete is handled the same way as back.
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The code reads target into a local and nulls the field first, so a second unbind sees null
    // and throws IllegalStateException.
    AddMedicineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds these views, and any later call through one of
    // these fields throws NullPointerException.
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.etMedicineName = null;
    target.tvMedicineCategory = null;
    target.tvMedicineDosage = null;
    target.tvMedicineDosageUnit = null;
    target.tvMedicineDayTaskMedicine = null;
    target.tvMedicineCourseDay = null;
    target.tvMedicineQuantity = null;
    target.llOverdueRemind = null;
    target.tvOverdueRemindAdvanceDay = null;
    target.tvOverdueDate = null;
    target.llAddMedicine = null;
    target.tvAddRemindRemainder = null;
    target.tvAddRemindTime = null;
    target.sdMedicinePic = null;
    target.cbOverdueRemind = null;
    target.cbAddMedicine = null;

    // Each anonymous listener captures the activity, so removing it stops a longer-lived view from
    // keeping the activity reachable. None of these fields is null here, because the constructor
    // either set all thirteen or threw.
    tvMedicineCategoryView.setOnClickListener(null);
    tvMedicineCategoryView = null;
    tvMedicineDosageView.setOnClickListener(null);
    tvMedicineDosageView = null;
    tvMedicineDosageUnitView.setOnClickListener(null);
    tvMedicineDosageUnitView = null;
    tvMedicineDayTaskMedicineView.setOnClickListener(null);
    tvMedicineDayTaskMedicineView = null;
    tvMedicineCourseDayView.setOnClickListener(null);
    tvMedicineCourseDayView = null;
    tvMedicineQuantityView.setOnClickListener(null);
    tvMedicineQuantityView = null;
    tvOverdueRemindAdvanceDayView.setOnClickListener(null);
    tvOverdueRemindAdvanceDayView = null;
    tvOverdueDateView.setOnClickListener(null);
    tvOverdueDateView = null;
    tvAddRemindRemainderView.setOnClickListener(null);
    tvAddRemindRemainderView = null;
    tvAddRemindTimeView.setOnClickListener(null);
    tvAddRemindTimeView = null;
    sdMedicinePicView.setOnClickListener(null);
    sdMedicinePicView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}

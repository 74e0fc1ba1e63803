/*
 * Connects UploadReportActivity to its layout by looking up each bound view in a root view and
 * assigning it to the activity's field. It also routes clicks on the save, date and back views to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling those fields and
 * removing the listeners.
 */
package com.melvetor.medical.ui.health.record.report;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class UploadReportActivity_ViewBinding implements Unbinder {
  private UploadReportActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View rightView;

  private View etRecordTimeView;

  private View backView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public UploadReportActivity_ViewBinding(UploadReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadReportActivity_ViewBinding(final UploadReportActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecordName = Utils.findRequiredViewAsType(source, R.id.et_record_name, "field 'etRecordName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_record_time, "field 'etRecordTime' and method 'onViewClicked'");
    target.etRecordTime = Utils.castView(view, R.id.et_record_time, "field 'etRecordTime'", TextView.class);
    etRecordTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecordOrgName = Utils.findRequiredViewAsType(source, R.id.et_record_orgName, "field 'etRecordOrgName'", EditText.class);
    target.etRecordResult = Utils.findRequiredViewAsType(source, R.id.et_record_result, "field 'etRecordResult'", EditText.class);
    target.tvLetterCount = Utils.findRequiredViewAsType(source, R.id.tv_letterCount, "field 'tvLetterCount'", TextView.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view has no field in the activity, only the click method, so it is stored only in
    // backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadReportActivity target = this.target;
    // Each binding can be cleared once; a second call throws, because target is set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.etRecordName = null;
    target.etRecordTime = null;
    target.etRecordOrgName = null;
    target.etRecordResult = null;
    target.tvLetterCount = null;
    target.tvPicCount = null;
    target.cbSwitch = null;
    target.recyclerView = null;

    rightView.setOnClickListener(null);
    rightView = null;
    etRecordTimeView.setOnClickListener(null);
    etRecordTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

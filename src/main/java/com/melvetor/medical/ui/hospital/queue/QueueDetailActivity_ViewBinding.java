/*
 * Finds the fifteen annotated views of QueueDetailActivity in a root view and routes the back and
 * refresh clicks to onViewClicked, which tells them apart by id. unbind reverses all of this: it
 * nulls the activity's fields, removes both listeners and forgets the target. Because every lookup
 * is required, a layout missing any of these ids makes the constructor throw instead of leaving a
 * null field.
 */
package com.melvetor.medical.ui.hospital.queue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * 自动生成的view注解, 返回键
 */
public class QueueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and checks for null to reject a second call.
   */
  private QueueDetailActivity target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View alRefreshView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public QueueDetailActivity_ViewBinding(QueueDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueueDetailActivity_ViewBinding(final QueueDetailActivity target, View source) {
    this.target = target;

    // statusBarView is bound as a plain View because only its visibility and size are used by
    // setImmersionBar.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The title id comes from butterknife.R, matching the activity's @BindView.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
    target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    target.tvQueueCurrentNumber = Utils.findRequiredViewAsType(source, R.id.tv_queue_current_number, "field 'tvQueueCurrentNumber'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvQueuePersonCount = Utils.findRequiredViewAsType(source, R.id.tv_queue_person_count, "field 'tvQueuePersonCount'", TextView.class);
    target.tvQueueLastedTime = Utils.findRequiredViewAsType(source, R.id.tv_queue_lasted_time, "field 'tvQueueLastedTime'", TextView.class);
    target.tvQueueStartTime = Utils.findRequiredViewAsType(source, R.id.tv_queue_start_time, "field 'tvQueueStartTime'", TextView.class);
    target.tvQueueRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_queue_refresh_time, "field 'tvQueueRefreshTime'", TextView.class);
    target.tvQueueStatus = Utils.findRequiredViewAsType(source, R.id.tv_queue_status, "field 'tvQueueStatus'", TextView.class);
    target.llWaiting = Utils.findRequiredViewAsType(source, R.id.ll_waiting, "field 'llWaiting'", LinearLayout.class);
    target.llHospitalGuide = Utils.findRequiredViewAsType(source, R.id.ll_hospital_guide, "field 'llHospitalGuide'", LinearLayout.class);
    target.llHospitalTel = Utils.findRequiredViewAsType(source, R.id.ll_hospital_tel, "field 'llHospitalTel'", LinearLayout.class);
    // One local is reused for both clickable views; each one is also stored in its own field
    // before the local is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A fast double tap on refresh therefore starts only one getQueueDetail request.
    view = Utils.findRequiredView(source, R.id.al_refresh, "method 'onViewClicked'");
    alRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueueDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any later use of them
    // throws NullPointerException.
    target.statusBarView = null;
    target.title = null;
    target.tvHospitalName = null;
    target.tvHospitalDistance = null;
    target.tvHospitalAddress = null;
    target.tvQueueCurrentNumber = null;
    target.tvDepartmentName = null;
    target.tvQueuePersonCount = null;
    target.tvQueueLastedTime = null;
    target.tvQueueStartTime = null;
    target.tvQueueRefreshTime = null;
    target.tvQueueStatus = null;
    target.llWaiting = null;
    target.llHospitalGuide = null;
    target.llHospitalTel = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    alRefreshView.setOnClickListener(null);
    alRefreshView = null;
  }
}

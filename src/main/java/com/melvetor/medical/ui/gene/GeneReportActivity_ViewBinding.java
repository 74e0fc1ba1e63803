/*
 * Binds the report screen's status bar, title, report list and download button into the activity,
 * and routes back taps to onViewClicked. The lookups are required and type-checked where the field
 * has a specific type. unbind runs once: it nulls the fields and detaches the back listener.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GeneReportActivity_ViewBinding implements Unbinder {
  private GeneReportActivity target;

  /**
   * Stored so unbind can clear the listener it attached.
   */
  private View backView;

  public GeneReportActivity_ViewBinding(GeneReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneReportActivity_ViewBinding(final GeneReportActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The type check ensures the report list is a RecyclerView before the activity sets its
    // adapter.
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.tvOperation2 = Utils.findRequiredViewAsType(source, R.id.tv_operation2, "field 'tvOperation2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeneReportActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvReport = null;
    target.tvOperation2 = null;

    // Dropping the listener releases its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Generated ButterKnife binder for SelectAppointmentTimeDialog that fills the title and the two
 * list fields and sends close-icon clicks to onViewClicked through a debouncing listener. unbind
 * nulls those fields and detaches the listener, and it may run only once per binder.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectAppointmentTimeDialog_ViewBinding implements Unbinder {
  private SelectAppointmentTimeDialog target;

  /**
   * Holds the close icon so unbind can remove its listener.
   */
  private View view7f090353;

  public SelectAppointmentTimeDialog_ViewBinding(SelectAppointmentTimeDialog target) {
    // Looks up views under the window's decor view, so the dialog's window must exist.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAppointmentTimeDialog_ViewBinding(final SelectAppointmentTimeDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    // The close icon has no field and is used only for the click.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAppointmentTimeDialog target = this.target;
    // A repeated unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.rvDate = null;
    target.rvTime = null;

    // Detaching the listener stops later clicks from reaching the dialog.
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
  }
}

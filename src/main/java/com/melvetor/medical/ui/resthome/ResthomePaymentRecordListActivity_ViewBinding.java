/*
 * Wires ResthomePaymentRecordListActivity to its layout. The constructor looks up the status bar
 * view, title, condition layout and record RecyclerView under the given root view and stores them
 * in the activity's fields. It also hooks the back view to the activity's no-argument
 * onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ResthomeSelectConditionLayout;

public class ResthomePaymentRecordListActivity_ViewBinding implements Unbinder {
  private ResthomePaymentRecordListActivity target;

  private View view7f090141;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * binding.
   */
  public ResthomePaymentRecordListActivity_ViewBinding(ResthomePaymentRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResthomePaymentRecordListActivity_ViewBinding(final ResthomePaymentRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.resthomeSelectConditionLayout = Utils.findRequiredViewAsType(source, R.id.resthomeSelectConditionLayout, "field 'resthomeSelectConditionLayout'", ResthomeSelectConditionLayout.class);
    target.rvResthomeOrderRecord = Utils.findRequiredViewAsType(source, R.id.rv_resthome_order_record, "field 'rvResthomeOrderRecord'", RecyclerView.class);
    // Lookup throws if the layout lacks the back view; the view is kept so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResthomePaymentRecordListActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.resthomeSelectConditionLayout = null;
    target.rvResthomeOrderRecord = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

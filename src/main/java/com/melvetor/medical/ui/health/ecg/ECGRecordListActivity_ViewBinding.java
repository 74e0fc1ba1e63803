/*
 * Connects ECGRecordListActivity's status bar, title and list to its fields, and sends debounced
 * clicks on back and iv_write to onViewClicked. unbind clears the fields and detaches both
 * listeners. Lookups use the decor view unless a source view is passed in.
 */
package com.melvetor.medical.ui.health.ecg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ECGRecordListActivity_ViewBinding implements Unbinder {
  private ECGRecordListActivity target;

  private View backView;

  private View ivWriteView;

  public ECGRecordListActivity_ViewBinding(ECGRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ECGRecordListActivity_ViewBinding(final ECGRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The list id comes from another library's R class, so the layout has to use that same id for
    // this lookup to succeed.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_write is routed to the same onViewClicked as back, and that method dispatches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'onViewClicked'");
    ivWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ECGRecordListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
  }
}

/*
 * Binds ReportCenterFragment's views. The constructor looks up the required RecyclerView and
 * upload TextView in the source view and assigns them to the target. Clicks on the TextView reach
 * target.onViewClicked through a debouncing listener. unbind clears the fields and the listener
 * once, and a repeated call throws IllegalStateException.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ReportCenterFragment_ViewBinding implements Unbinder {
  private ReportCenterFragment target;

  /**
   * This reference is kept only so that unbind can detach the click listener.
   */
  private View view7f090e92;

  public ReportCenterFragment_ViewBinding(ReportCenterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.melvetor.medical.view.R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, com.melvetor.medical.view.R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view7f090e92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, which makes a second unbind hit the
    // exception above.
    this.target = null;

    target.recyclerView = null;
    target.tvUpload = null;

    view7f090e92.setOnClickListener(null);
    view7f090e92 = null;
  }
}

/*
 * Connects the fragment's views to its fields. The constructor finds the required RecyclerView and
 * upload TextView inside the source view and stores them on the target. It also routes clicks on
 * the TextView to target.onViewClicked through a debouncing listener. unbind undoes all of this
 * once, and a second call throws IllegalStateException.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class IllnessHistoryFragment_ViewBinding implements Unbinder {
  private IllnessHistoryFragment target;

  /**
   * The upload view is kept here so that unbind can remove its click listener after the target's
   * fields are cleared.
   */
  private View view7f090e92;

  public IllnessHistoryFragment_ViewBinding(IllnessHistoryFragment target, View source) {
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
    IllnessHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above rejects any later unbind call.
    this.target = null;

    target.recyclerView = null;
    target.tvUpload = null;

    view7f090e92.setOnClickListener(null);
    view7f090e92 = null;
  }
}

/*
 * Binds the detection detail screen's status bar, title, image list and buy button into the
 * activity, and routes back taps to onViewClicked through a debouncing listener. Each lookup is
 * required, so a missing id or a wrong type fails at bind time. unbind may run once: it nulls each
 * bound field and detaches the back listener.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class GeneTestDetailActivity_ViewBinding implements Unbinder {
  private GeneTestDetailActivity target;

  /**
   * Retained so unbind can remove the listener from the same view.
   */
  private View backView;

  public GeneTestDetailActivity_ViewBinding(GeneTestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeneTestDetailActivity_ViewBinding(final GeneTestDetailActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    // The buy button must be a CommonCornerButton, or the typed lookup fails.
    target.ll_add_buy = Utils.findRequiredViewAsType(source, R.id.ll_add_buy, "field 'll_add_buy'", CommonCornerButton.class);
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
    GeneTestDetailActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvPic = null;
    target.ll_add_buy = null;

    // Removing the listener lets the anonymous listener, and the activity it captures, be
    // released.
    backView.setOnClickListener(null);
    backView = null;
  }
}

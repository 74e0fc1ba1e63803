/*
 * Connects ECGMeasureResultActivity's layout to its eight view fields and sends debounced clicks
 * on back and al_know to onViewClicked. unbind clears the fields and detaches both listeners. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set first.
 */
package com.melvetor.medical.ui.health.ecg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;

public class ECGMeasureResultActivity_ViewBinding implements Unbinder {
  private ECGMeasureResultActivity target;

  private View backView;

  private View alKnowView;

  public ECGMeasureResultActivity_ViewBinding(ECGMeasureResultActivity target) {
    // Searches the whole window; every lookup below runs against this decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ECGMeasureResultActivity_ViewBinding(final ECGMeasureResultActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and the Runnable that the activity's draw thread runs. A missing
    // id fails here with the quoted description.
    target.drawThreadPC80B = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_draw, "field 'drawThreadPC80B'", DrawThreadPC80B.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvEcgResult = Utils.findRequiredViewAsType(source, R.id.tv_ecg_result, "field 'tvEcgResult'", TextView.class);
    target.ivEcgState = Utils.findRequiredViewAsType(source, R.id.iv_ecgState, "field 'ivEcgState'", ImageView.class);
    target.ivHeartRateState = Utils.findRequiredViewAsType(source, R.id.iv_heartRateState, "field 'ivHeartRateState'", ImageView.class);
    target.tvEcgState = Utils.findRequiredViewAsType(source, R.id.tv_ecgState, "field 'tvEcgState'", TextView.class);
    target.tvHeartRateState = Utils.findRequiredViewAsType(source, R.id.tv_heartRateState, "field 'tvHeartRateState'", TextView.class);
    // Back and al_know are click-only sources. They are kept in fields solely so that unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops a repeat tap that arrives while a click is still being handled, so the
    // statistics screen is not opened twice by a double tap on al_know.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_know, "method 'onViewClicked'");
    alKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ECGMeasureResultActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawThreadPC80B = null;
    target.statusBarView = null;
    target.title = null;
    target.tvEcgResult = null;
    target.ivEcgState = null;
    target.ivHeartRateState = null;
    target.tvEcgState = null;
    target.tvHeartRateState = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    alKnowView.setOnClickListener(null);
    alKnowView = null;
  }
}

/*
 * Connects EcgChartActivity's annotated fields to views found under a root view, and routes clicks
 * on the back icon to onViewClicked. unbind clears those fields and the listener.
 */
package com.melvetor.medical.view.health.ecgchart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.melvetor.medical.view.health.mesureecg.ecguthils.BackGround;

public class EcgChartActivity_ViewBinding implements Unbinder {
  private EcgChartActivity target;

  private View ivBackView;

  public EcgChartActivity_ViewBinding(EcgChartActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EcgChartActivity_ViewBinding(final EcgChartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // names appear in that error message.
    target.drawRunable = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_draw, "field 'drawRunable'", DrawThreadPC80B.class);
    target.drawBG = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_bg, "field 'drawBG'", BackGround.class);
    target.tv_MSG = Utils.findRequiredViewAsType(source, R.id.main_pc80B_MSG, "field 'tv_MSG'", TextView.class);
    target.tv_xinlve = Utils.findRequiredViewAsType(source, R.id.tv_xinlve, "field 'tv_xinlve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click that comes right after another, so finish cannot be
    // triggered twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EcgChartActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawRunable = null;
    target.drawBG = null;
    target.tv_MSG = null;
    target.tv_xinlve = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

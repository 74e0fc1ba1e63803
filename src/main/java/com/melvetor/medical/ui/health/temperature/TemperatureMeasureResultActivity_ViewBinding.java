/*
 * Binds TemperatureMeasureResultActivity's nine view fields and wires the back and al_know views
 * to its onViewClicked; unbind reverses both. A lookup fails if an id is missing or the view has
 * the wrong type.
 */
package com.melvetor.medical.ui.health.temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class TemperatureMeasureResultActivity_ViewBinding implements Unbinder {
  private TemperatureMeasureResultActivity target;

  /**
   * Keeps the back view, and the next field keeps the al_know view, solely so unbind can remove
   * their listeners.
   */
  private View view2131296577;

  private View view2131296473;

  public TemperatureMeasureResultActivity_ViewBinding(
      TemperatureMeasureResultActivity target) {
    // Searches the whole activity layout, starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureMeasureResultActivity_ViewBinding(
      final TemperatureMeasureResultActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivTemperatureState = Utils.findRequiredViewAsType(source, R.id.iv_temperatureState, "field 'ivTemperatureState'", ImageView.class);
    target.tvTemperatureState = Utils.findRequiredViewAsType(source, R.id.tv_temperatureState, "field 'tvTemperatureState'", TextView.class);
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperatureValue, "field 'tvTemperatureValue'", TextView.class);
    target.tvTemperatureType = Utils.findRequiredViewAsType(source, R.id.tv_temperatureType, "field 'tvTemperatureType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // Both listeners call the same onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_know, "method 'onViewClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureMeasureResultActivity target = this.target;
    // target is cleared first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivTemperatureState = null;
    target.tvTemperatureState = null;
    target.tvTemperatureValue = null;
    target.tvTemperatureType = null;

    // Dropping the listeners breaks the link from these views back to the activity.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}

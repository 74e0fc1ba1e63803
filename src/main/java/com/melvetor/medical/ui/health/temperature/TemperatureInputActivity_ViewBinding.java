/*
 * Binds TemperatureInputActivity's seven view fields and routes clicks from five views to its
 * onViewClicked; unbind undoes both. The constructor looks up each id in the source view and fails
 * if the view is absent or of the wrong type. Each clickable view is also kept in a field so that
 * unbind can detach its listener.
 */
package com.melvetor.medical.ui.health.temperature;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

import yanzhikai.ruler.BooheeRuler;

public class TemperatureInputActivity_ViewBinding implements Unbinder {
  private TemperatureInputActivity target;

  /**
   * This field and the four below hold, in order, the back, date row, time row, type row and
   * submit views. They are kept only so unbind can clear their listeners.
   */
  private View view2131296577;

  private View view2131297603;

  private View view2131297606;

  private View view2131297607;

  private View view2131296538;

  public TemperatureInputActivity_ViewBinding(TemperatureInputActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureInputActivity_ViewBinding(final TemperatureInputActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.booheeRuler = Utils.findRequiredViewAsType(source, R.id.booheeRuler, "field 'booheeRuler'", BooheeRuler.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvMeasureValue'", TextView.class);
    target.tvMeasureDate = Utils.findRequiredViewAsType(source, R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
    target.tvMeasureType = Utils.findRequiredViewAsType(source, R.id.tv_measureType, "field 'tvMeasureType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // Each of the five listeners forwards to the same onViewClicked, which tells the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measureDate, "method 'onViewClicked'");
    view2131297603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measureTime, "method 'onViewClicked'");
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measureType, "method 'onViewClicked'");
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_submit, "method 'onViewClicked'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureInputActivity target = this.target;
    // target is cleared just below before anything else, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields and removing the listeners means the views and the activity no
    // longer reference each other once unbound.
    target.statusBarView = null;
    target.title = null;
    target.booheeRuler = null;
    target.tvMeasureValue = null;
    target.tvMeasureDate = null;
    target.tvMeasureTime = null;
    target.tvMeasureType = null;

    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
  }
}

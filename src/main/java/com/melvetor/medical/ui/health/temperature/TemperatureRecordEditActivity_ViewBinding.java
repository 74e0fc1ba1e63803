/*
 * Connects TemperatureRecordEditActivity to its layout: the constructor finds each required view
 * by id under a root view, stores it in the activity's matching field, and attaches click
 * listeners to six views that all forward to onViewClicked. unbind reverses this exactly once,
 * nulling the activity's fields and detaching the listeners. A second unbind throws. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set.
 */
package com.melvetor.medical.ui.health.temperature;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

import yanzhikai.ruler.BooheeRuler;

public class TemperatureRecordEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TemperatureRecordEditActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener.
   */
  private View view2131296431;

  private View view2131296538;

  private View view2131296577;

  private View view2131297606;

  private View view2131297603;

  private View view2131297607;

  public TemperatureRecordEditActivity_ViewBinding(TemperatureRecordEditActivity target) {
    // Delegates with the decor view as root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureRecordEditActivity_ViewBinding(final TemperatureRecordEditActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is not in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.booheeRuler = Utils.findRequiredViewAsType(source, R.id.booheeRuler, "field 'booheeRuler'", BooheeRuler.class);
    target.tvMeasureValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvMeasureValue'", TextView.class);
    target.tvMeasureDate = Utils.findRequiredViewAsType(source, R.id.tv_measureDate, "field 'tvMeasureDate'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measureTime, "field 'tvMeasureTime'", TextView.class);
    target.tvMeasureType = Utils.findRequiredViewAsType(source, R.id.tv_measureType, "field 'tvMeasureType'", TextView.class);
    target.tvMeasureResult = Utils.findRequiredViewAsType(source, R.id.tv_measureResult, "field 'tvMeasureResult'", TextView.class);
    // The same steps repeat for each clickable id: find the view, keep it, then set a
    // DebouncingOnClickListener, which drops clicks that arrive before the previous one has been
    // handled.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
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
    view = Utils.findRequiredView(source, R.id.al_delete, "method 'onViewClicked'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureRecordEditActivity target = this.target;
    // A second call stops here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.statusBarView = null;
    target.title = null;
    target.booheeRuler = null;
    target.tvMeasureValue = null;
    target.tvMeasureDate = null;
    target.tvMeasureTime = null;
    target.tvMeasureType = null;
    target.tvMeasureResult = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
  }
}

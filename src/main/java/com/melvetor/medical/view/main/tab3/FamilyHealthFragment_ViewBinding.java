/*
 * Connects FamilyHealthFragment to its inflated layout. The constructor finds each required view,
 * stores it in the fragment's fields, and sets click listeners that all forward to onViewClicked.
 * Each view that gets a listener is also kept in a private field here, so unbind can remove that
 * listener and drop the reference. Calls follow a fixed order: construct once with the fragment
 * and its root view, then unbind at most once, because a second unbind throws.
 */
package com.melvetor.medical.view.main.tab3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FamilyHealthFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the binding as already cleared.
   */
  private FamilyHealthFragment target;

  private View viewRight;

  private View viewTvSwitch;

  private View viewTvOpenLocation;

  private View viewLlSbgl;

  private View viewLlXt;

  private View viewLlXya;

  private View viewLlTw;

  private View viewLlXd;

  private View viewLlXy;

  private View viewIvGoTree;

  private View viewLlHos;

  private View viewLlBushu;

  private View viewAlAddCity;

  private View viewAlEditCity;

  private View viewAlShareCity;

  /**
   * Views are looked up in source. A missing id or a view of the wrong type fails here with the
   * quoted description, so the layout and the fragment's fields must agree.
   */
  public FamilyHealthFragment_ViewBinding(FamilyHealthFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One local is reused for every click target, and each private field records its value before
    // the next lookup overwrites it.
    View view;
    // right is both a field and a click target, so it is found once as a plain View, cast to
    // TextView for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    viewRight = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
    // handled, then passes the view to onViewClicked, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStepCount = Utils.findRequiredViewAsType(source, R.id.tv_bushu, "field 'tvStepCount'", TextView.class);
    // statusBarView is stored as a plain View, so no type cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWeatherCityName = Utils.findRequiredViewAsType(source, R.id.tv_weather_cityName, "field 'tvWeatherCityName'", TextView.class);
    target.tvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tv_weather_condition, "field 'tvWeatherCondition'", TextView.class);
    target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'", TextView.class);
    target.tvWeatherTip = Utils.findRequiredViewAsType(source, R.id.tv_weather_tip, "field 'tvWeatherTip'", TextView.class);
    target.llLocationSuccess = Utils.findRequiredViewAsType(source, R.id.ll_locationSuccess, "field 'llLocationSuccess'", LinearLayout.class);
    target.llLocationFailed = Utils.findRequiredViewAsType(source, R.id.ll_locationFailed, "field 'llLocationFailed'", LinearLayout.class);
    target.llMyWeather = Utils.findRequiredViewAsType(source, R.id.ll_myWeather, "field 'llMyWeather'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    viewTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_openLocation, "field 'tv_openLocation' and method 'onViewClicked'");
    target.tv_openLocation = Utils.castView(view, R.id.tv_openLocation, "field 'tv_openLocation'", TextView.class);
    viewTvOpenLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on have no field in the fragment; they are looked up only to deliver
    // clicks, so the private reference here is the only one kept.
    view = Utils.findRequiredView(source, R.id.ll_sbgl, "method 'onViewClicked'");
    viewLlSbgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xt, "method 'onViewClicked'");
    viewLlXt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xya, "method 'onViewClicked'");
    viewLlXya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tw, "method 'onViewClicked'");
    viewLlTw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xd, "method 'onViewClicked'");
    viewLlXd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onViewClicked'");
    viewLlXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_tree, "method 'onViewClicked'");
    viewIvGoTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hos, "method 'onViewClicked'");
    viewLlHos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bushu, "method 'onViewClicked'");
    viewLlBushu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_addCity, "method 'onViewClicked'");
    viewAlAddCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_editCity, "method 'onViewClicked'");
    viewAlEditCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // al_shareCity gets the same forwarding listener as the rest; what a click on it does depends
    // only on the switch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.al_shareCity, "method 'onViewClicked'");
    viewAlShareCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the rest of the method can still
    // null the fragment's views.
    FamilyHealthFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's bound fields stay null until a new binding is constructed.
    target.title = null;
    target.right = null;
    target.tvStepCount = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.tvWeatherCityName = null;
    target.tvWeatherCondition = null;
    target.tvWeatherTemperature = null;
    target.tvWeatherTip = null;
    target.llLocationSuccess = null;
    target.llLocationFailed = null;
    target.llMyWeather = null;
    target.tvSwitch = null;
    target.tvDate = null;
    target.tv_openLocation = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that call into the fragment.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
    viewTvOpenLocation.setOnClickListener(null);
    viewTvOpenLocation = null;
    viewLlSbgl.setOnClickListener(null);
    viewLlSbgl = null;
    viewLlXt.setOnClickListener(null);
    viewLlXt = null;
    viewLlXya.setOnClickListener(null);
    viewLlXya = null;
    viewLlTw.setOnClickListener(null);
    viewLlTw = null;
    viewLlXd.setOnClickListener(null);
    viewLlXd = null;
    viewLlXy.setOnClickListener(null);
    viewLlXy = null;
    viewIvGoTree.setOnClickListener(null);
    viewIvGoTree = null;
    viewLlHos.setOnClickListener(null);
    viewLlHos = null;
    viewLlBushu.setOnClickListener(null);
    viewLlBushu = null;
    viewAlAddCity.setOnClickListener(null);
    viewAlAddCity = null;
    viewAlEditCity.setOnClickListener(null);
    viewAlEditCity = null;
    viewAlShareCity.setOnClickListener(null);
    viewAlShareCity = null;
  }
}

/*
 * Binds the TodayFragment's statusBarView, rvNews RecyclerView and tvWeather and tvCity TextViews
 * from an inflated layout, and nulls them again on unbind. The fragment must call unbind only
 * once, because a second call throws.
 */
package com.melvetor.medical.view.main.today;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class TodayFragment_ViewBinding implements Unbinder {
  private TodayFragment target;

  public TodayFragment_ViewBinding(TodayFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.rvNews = null;
    target.tvWeather = null;
    target.tvCity = null;
  }
}

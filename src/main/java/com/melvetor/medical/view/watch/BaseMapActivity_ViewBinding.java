/*
 * Binds BaseMapActivity's status bar, title, refresh icon, container and map view, and routes the
 * back button to onBackClicked. Construction assigns every field and the listener. unbind clears
 * them again and may run only once.
 */
package com.melvetor.medical.view.watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.amap.api.maps.MapView;

/**
 * Binds the base map screen's views and its back button; subclasses' bindings extend this one.
 */
public class BaseMapActivity_ViewBinding implements Unbinder {
  private BaseMapActivity target;

  /**
   * Kept separately because the activity has no field for the back button, yet unbind must detach
   * its listener.
   */
  private View viewBack;

  public BaseMapActivity_ViewBinding(BaseMapActivity target) {
    // Searches the window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public BaseMapActivity_ViewBinding(final BaseMapActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLocationRefresh = Utils.findRequiredViewAsType(source, R.id.iv_location_refresh, "field 'ivLocationRefresh'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // The map view is only looked up here; its lifecycle is driven by the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    viewBack = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    // Debounced, so rapid repeat taps on back are ignored.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseMapActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.ivLocationRefresh = null;
    target.rlContainer = null;
    target.mapView = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

/*
 * Connects ConfinementListActivity to its inflated layout. The constructor looks up seven views by
 * resource ID and stores them in the activity's fields. It also attaches debounced click listeners
 * to the back button and the city row, and both forward the clicked view to target.onViewClicked.
 * unbind reverses all of this and may run only once per binding.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConfinementSelectConditionLayout;
import com.youth.banner.Banner;

public class ConfinementListActivity_ViewBinding implements Unbinder {
  private ConfinementListActivity target;
  /**
   * Kept only so that unbind can detach this view's click listener later.
   */
  private View view_back;
  private View view_ll_city;

  /**
   * Each required lookup throws if its ID is missing from source, so the layout must contain every
   * view bound here before the activity can use them.
   */
  public ConfinementListActivity_ViewBinding(final ConfinementListActivity target, View source) {
    this.target = target;
    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvConfinement = Utils.findRequiredViewAsType(source, R.id.rv_confinement, "field 'rvConfinement'", RecyclerView.class);
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'statusBarView'", View.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.confinementSelectConditionLayout = Utils.findRequiredViewAsType(source, R.id.confinementSelectConditionLayout, "field 'confinementSelectConditionLayout'", ConfinementSelectConditionLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    // The debouncing listener collapses rapid repeated taps into one call, and the clicked view is
    // passed on so the target can branch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    view_ll_city = view;
    // The city row gets its own listener instance but reaches the same handler as the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfinementListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCity = null;
    target.banner = null;
    target.etSearch = null;
    target.rvConfinement = null;
    target.statusBarView = null;
    target.llTitle = null;
    target.confinementSelectConditionLayout = null;
    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view_back.setOnClickListener(null);
    view_back = null;
    view_ll_city.setOnClickListener(null);
    view_ll_city = null;
  }
}

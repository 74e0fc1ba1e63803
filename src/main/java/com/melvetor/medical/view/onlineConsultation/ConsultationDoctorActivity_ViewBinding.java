/*
 * Binds ConsultationDoctorActivity's annotated fields to views found in the layout, and routes
 * clicks on the back button and search box to onViewClicked. It must be built after the content
 * view is set, since each required lookup fails when its id is absent. unbind reverses the work by
 * nulling the fields and removing both click listeners, and can run only once.
 */
package com.melvetor.medical.view.onlineConsultation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ConsultationDoctorActivity_ViewBinding implements Unbinder {
  private ConsultationDoctorActivity target;

  private View view2131296371;

  private View view2131298025;

  @UiThread
  public ConsultationDoctorActivity_ViewBinding(
      ConsultationDoctorActivity target) {
    // Given only the activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationDoctorActivity_ViewBinding(final ConsultationDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method, and appears in the error raised if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The back view is kept so unbind can detach its listener later.
    view2131296371 = view;
    // DebouncingOnClickListener drops clicks that come too close together before they reach
    // onViewClicked, on top of the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSelectHospital = Utils.findRequiredViewAsType(source, R.id.tv_select_hospital, "field 'tvSelectHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_box_bg, "field 'searchBoxBg' and method 'onViewClicked'");
    target.searchBoxBg = Utils.castView(view, R.id.search_box_bg, "field 'searchBoxBg'", ImageView.class);
    // Kept for the same reason as the back view.
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvWuCzys = Utils.findRequiredViewAsType(source, R.id.tv_wu_czys, "field 'tvWuCzys'", TextView.class);
    // The hospital_recycleView id is the list the activity uses as recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hospital_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.hospital_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationDoctorActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSelectHospital = null;
    target.searchBoxBg = null;
    target.rlSearch = null;
    target.tvWuCzys = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
  }
}

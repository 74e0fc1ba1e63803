/*
 * Finds each view the vaccine detail screen uses inside a source view and stores it on the
 * activity's fields, then routes taps on the back view to the activity's onViewClicked through a
 * listener that drops rapid repeat taps. The one-argument constructor searches the window's decor
 * view, so it needs the activity's content to be set first. unbind clears every field and the back
 * view's listener and can succeed only once per binding.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.flyco.tablayout.CommonTabLayout;

public class VaccinesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private VaccinesDetailActivity target;

  /**
   * Back view kept only so unbind can remove the click listener it was given.
   */
  private View view7f090141;

  public VaccinesDetailActivity_ViewBinding(VaccinesDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or, for the typed lookups, if the view is not of the
   * requested class; the quoted text names the field in that error.
   */
  public VaccinesDetailActivity_ViewBinding(final VaccinesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.tvVaccinesName = Utils.findRequiredViewAsType(source, R.id.tv_vaccines_name, "field 'tvVaccinesName'", TextView.class);
    target.tvVaccinesAmount = Utils.findRequiredViewAsType(source, R.id.tv_vaccines_amount, "field 'tvVaccinesAmount'", TextView.class);
    target.tvVaccinesTimes = Utils.findRequiredViewAsType(source, R.id.tv_vaccines_times, "field 'tvVaccinesTimes'", TextView.class);
    target.tvInoculationTime = Utils.findRequiredViewAsType(source, R.id.tv_inoculationTime, "field 'tvInoculationTime'", TextView.class);
    target.tvInoculationDate = Utils.findRequiredViewAsType(source, R.id.tv_inoculationDate, "field 'tvInoculationDate'", TextView.class);
    target.tvVaccinesStatus = Utils.findRequiredViewAsType(source, R.id.tv_vaccines_status, "field 'tvVaccinesStatus'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.rvVaccinesDetail = Utils.findRequiredViewAsType(source, R.id.rv_vaccines_detail, "field 'rvVaccinesDetail'", RecyclerView.class);
    target.al_vaccines_status = Utils.findRequiredViewAsType(source, R.id.al_vaccines_status, "field 'al_vaccines_status'", AnsenLinearLayout.class);
    target.ll_change_date = Utils.findRequiredViewAsType(source, R.id.ll_change_date, "field 'll_change_date'", LinearLayout.class);
    target.tvChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_change_date, "field 'tvChangeDate'", TextView.class);
    // The back view gets no field on the activity, only a listener, so its error text names the
    // handler method instead.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // The debouncing listener ignores further taps that arrive in quick succession after one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VaccinesDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relTitle = null;
    target.view_line = null;
    target.right = null;
    target.tvVaccinesName = null;
    target.tvVaccinesAmount = null;
    target.tvVaccinesTimes = null;
    target.tvInoculationTime = null;
    target.tvInoculationDate = null;
    target.tvVaccinesStatus = null;
    target.commonTabLayout = null;
    target.rvVaccinesDetail = null;
    target.al_vaccines_status = null;
    target.ll_change_date = null;
    target.tvChangeDate = null;

    // Removing the listener drops its captured reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

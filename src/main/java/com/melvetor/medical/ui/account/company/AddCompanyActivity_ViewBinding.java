/*
 * Binds AddCompanyActivity's header and form views to its fields and routes seven clickable views
 * to its onViewClicked handler. The one-argument constructor binds against the window's decor
 * view. unbind clears every field and listener, and it can be called only once.
 */
package com.melvetor.medical.ui.account.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddCompanyActivity_ViewBinding implements Unbinder {
  private AddCompanyActivity target;

  /**
   * Keeps the click targets so unbind can detach their listeners.
   */
  private View[] views;

  public AddCompanyActivity_ViewBinding(AddCompanyActivity target) {
    // Binds from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
    this.target = target;
    // Each required lookup throws an exception naming the quoted field when the id is not in the
    // layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Two ids here come from library R classes, so the layout's views must carry those same ids.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyRegion = Utils.findRequiredViewAsType(source, R.id.tv_companyRegion, "field 'tvCompanyRegion'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvPoliticalOutlook = Utils.findRequiredViewAsType(source, R.id.tv_political_outlook, "field 'tvPoliticalOutlook'", TextView.class);
    // All seven views share one handler, which receives the clicked view and so has to tell them
    // apart.
    views = new View[]{Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_companyName, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_companyRegion, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_nation, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_political_outlook, "method 'onViewClicked'")};
    for (View view : views) {
      // The debouncing listener drops rapid repeat taps, so a quick double tap triggers the
      // handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    AddCompanyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvRealName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvIdcard = null;
    target.tvCompanyName = null;
    target.tvCompanyRegion = null;
    target.tvAddress = null;
    target.tvNation = null;
    target.tvPoliticalOutlook = null;
    // Removing the listeners drops their hold on the activity, which the anonymous listeners
    // capture.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}

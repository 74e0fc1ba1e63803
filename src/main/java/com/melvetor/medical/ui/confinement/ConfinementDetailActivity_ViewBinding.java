/*
 * Binds the views of a ConfinementDetailActivity layout to the activity's fields and routes clicks
 * from three views to its onViewClicked method. unbind later undoes all of it. The two-argument
 * constructor looks up each id under the given root view and casts the view to the field's type.
 * The one-argument constructor passes the window's decor view as that root. The three clickable
 * views are kept in private fields so that unbind can detach their listeners. unbind may run only
 * once on an instance, and a second call throws.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConfinementDetailActivity_ViewBinding implements Unbinder {
  private ConfinementDetailActivity target;

  private View ivBack1View;

  private View ivBack2View;

  private View llConfinementDetailView;

  public ConfinementDetailActivity_ViewBinding(ConfinementDetailActivity target) {
    // The decor view is the root of the whole window, so an id anywhere in the activity's content
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ConfinementDetailActivity_ViewBinding(final ConfinementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if no view with that id exists under the root or if the view is of
    // another type. A layout without one of these ids therefore fails while binding, not later
    // when the field is used.
    target.sdConfinementPic = Utils.findRequiredViewAsType(source, R.id.sd_confinement_pic, "field 'sdConfinementPic'", SimpleDraweeView.class);
    target.tvConfinementName = Utils.findRequiredViewAsType(source, R.id.tv_confinement_name, "field 'tvConfinementName'", TextView.class);
    target.tvConfinementHousingCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_confinement_housingCondition1, "field 'tvConfinementHousingCondition1'", TextView.class);
    target.tvConfinementNursingModel = Utils.findRequiredViewAsType(source, R.id.tv_confinement_nursingModel, "field 'tvConfinementNursingModel'", TextView.class);
    target.tvConfinementWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_confinement_work_time, "field 'tvConfinementWorkTime'", TextView.class);
    target.tvConfinementHousingCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_confinement_housingCondition2, "field 'tvConfinementHousingCondition2'", TextView.class);
    target.tvConfinementAddress = Utils.findRequiredViewAsType(source, R.id.tv_confinement_address, "field 'tvConfinementAddress'", TextView.class);
    target.nestFullListView_combo = Utils.findRequiredViewAsType(source, R.id.nestFullListView, "field 'nestFullListView_combo'", NestFullListView.class);
    target.llConfinementGuide = Utils.findRequiredViewAsType(source, R.id.ll_confinement_guide, "field 'llConfinementGuide'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rlTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_title1, "field 'rlTitle1'", RelativeLayout.class);
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rlTitle2'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // This id comes from the io.rong.imkit R class rather than the app's own R, so the title view
    // is matched against an id declared in that library's resources.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    // The local variable is reused for each of the three click targets. Each view is also stored
    // in a field, because unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    // DebouncingOnClickListener drops clicks that come in quick succession and passes the rest to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views go to the same onViewClicked, which has to tell them apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confinement_detail, "method 'onViewClicked'");
    llConfinementDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfinementDetailActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call reaches this
    // check and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdConfinementPic = null;
    target.tvConfinementName = null;
    target.tvConfinementHousingCondition1 = null;
    target.tvConfinementNursingModel = null;
    target.tvConfinementWorkTime = null;
    target.tvConfinementHousingCondition2 = null;
    target.tvConfinementAddress = null;
    target.nestFullListView_combo = null;
    target.llConfinementGuide = null;
    target.tvNoData = null;
    target.llTitle = null;
    target.rlTitle1 = null;
    target.rlTitle2 = null;
    target.nestedScrollView = null;
    target.tvTitle = null;
    target.rvCoupon = null;

    // Setting the listeners to null stops these views from holding the anonymous listeners, which
    // in turn hold the target.
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llConfinementDetailView.setOnClickListener(null);
    llConfinementDetailView = null;
  }
}

/*
 * Connects ElderlyCommunityFragment's view fields and click method to an inflated layout, then
 * undoes that link. The constructor finds each required id in source, assigns the five view fields
 * on target and, for eighteen ids, attaches a DebouncingOnClickListener that calls
 * target.onViewClicked. It keeps its own reference to each clickable view so unbind can detach the
 * listeners even for ids that have no field on the fragment. unbind clears the fragment fields and
 * every listener, and it can run only once: a second call throws because target has already been
 * set to null.
 */
package com.melvetor.medical.ui.main.community;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

/**
 * One instance per fragment view; it exists from the constructor until unbind.
 */
public class ElderlyCommunityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also uses the null as its marker that it
   * has already run.
   */
  private ElderlyCommunityFragment target;

  /**
   * Each of these eighteen fields holds the view that got a click listener, so unbind can remove
   * it; most of these ids, such as ll_safetyManagement, have no field on the fragment, and these
   * fields are their only stored reference.
   */
  private View statusBarClickView;

  private View tvCommunityNameClickView;

  private View llSafetyManagementView;

  private View tvRestaurantView;

  private View tvSubsidyView;

  private View tvServiceView;

  private View llOnlineCommunicationView;

  private View llGovernmentServicesView;

  private View llCommunityFeedbackView;

  private View llLivingExpensesView;

  private View llCommunityActivityView;

  private View llCommunityAnnouncementView;

  private View llCommunitySocialWorkerOrgView;

  private View llFunction1View;

  private View llFunction2View;

  private View llFunction3View;

  private View llFunction4View;

  private View llFunction5View;

  /**
   * Every lookup uses findRequiredView, which throws when the id is missing from source; the
   * description string names the field or method to make that error readable.
   */
  public ElderlyCommunityFragment_ViewBinding(ElderlyCommunityFragment target, View source) {
    this.target = target;

    View view;
    // statusBarView is both a fragment field and a click target, so the same view is stored in
    // target.statusBarView and in statusBarClickView.
    view = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView' and method 'onViewClicked'");
    target.statusBarView = view;
    statusBarClickView = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups also check the view's class and throw if the layout declares a different
    // widget type for the id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.xMarqueeView = Utils.findRequiredViewAsType(source, R.id.xMarqueeView, "field 'xMarqueeView'", XMarqueeView.class);
    // llRootView is bound as a field only and gets no click listener.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'llRootView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'tvCommunityName' and method 'onViewClicked'");
    // The view found above is cast for the field and then reused as the click target, so the id is
    // looked up only once.
    target.tvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    tvCommunityNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids listed only in @OnClick get a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_safetyManagement, "method 'onViewClicked'");
    llSafetyManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restaurant, "method 'onViewClicked'");
    tvRestaurantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subsidy, "method 'onViewClicked'");
    tvSubsidyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_onlineCommunication, "method 'onViewClicked'");
    llOnlineCommunicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_governmentServices, "method 'onViewClicked'");
    llGovernmentServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_communityFeedback, "method 'onViewClicked'");
    llCommunityFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_livingExpenses gets a listener like the others, so its clicks also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_livingExpenses, "method 'onViewClicked'");
    llLivingExpensesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_communityActivity and ll_communityAnnouncement are bound separately even though
    // onViewClicked sends both to the same screen.
    view = Utils.findRequiredView(source, R.id.ll_communityActivity, "method 'onViewClicked'");
    llCommunityActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_communityAnnouncement, "method 'onViewClicked'");
    llCommunityAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_communitySocialWorkerOrg, "method 'onViewClicked'");
    llCommunitySocialWorkerOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five function entries follow the same pattern; their ids must stay in the layout, or
    // this constructor throws.
    view = Utils.findRequiredView(source, R.id.ll_function_1, "method 'onViewClicked'");
    llFunction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_2, "method 'onViewClicked'");
    llFunction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_3, "method 'onViewClicked'");
    llFunction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_4, "method 'onViewClicked'");
    llFunction4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_5, "method 'onViewClicked'");
    llFunction5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the bindings when the fragment's view goes away, so the fragment no longer holds views
   * and the views no longer hold listeners that point at the fragment.
   */
  @Override
  public void unbind() {
    // The local copy keeps target usable for the clearing below after the field is nulled, and
    // nulling the field first makes a repeated call throw at the check.
    ElderlyCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five field bindings are cleared on the fragment; click-only ids never had a field
    // there.
    target.statusBarView = null;
    target.banner = null;
    target.xMarqueeView = null;
    target.llRootView = null;
    target.tvCommunityName = null;

    // Every listener removed here calls back into the fragment, so each is detached and then its
    // stored view is dropped.
    statusBarClickView.setOnClickListener(null);
    statusBarClickView = null;
    tvCommunityNameClickView.setOnClickListener(null);
    tvCommunityNameClickView = null;
    llSafetyManagementView.setOnClickListener(null);
    llSafetyManagementView = null;
    tvRestaurantView.setOnClickListener(null);
    tvRestaurantView = null;
    tvSubsidyView.setOnClickListener(null);
    tvSubsidyView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    llOnlineCommunicationView.setOnClickListener(null);
    llOnlineCommunicationView = null;
    llGovernmentServicesView.setOnClickListener(null);
    llGovernmentServicesView = null;
    llCommunityFeedbackView.setOnClickListener(null);
    llCommunityFeedbackView = null;
    llLivingExpensesView.setOnClickListener(null);
    llLivingExpensesView = null;
    llCommunityActivityView.setOnClickListener(null);
    llCommunityActivityView = null;
    llCommunityAnnouncementView.setOnClickListener(null);
    llCommunityAnnouncementView = null;
    llCommunitySocialWorkerOrgView.setOnClickListener(null);
    llCommunitySocialWorkerOrgView = null;
    // The function-entry views are detached last, in the same order they were bound.
    llFunction1View.setOnClickListener(null);
    llFunction1View = null;
    llFunction2View.setOnClickListener(null);
    llFunction2View = null;
    llFunction3View.setOnClickListener(null);
    llFunction3View = null;
    llFunction4View.setOnClickListener(null);
    llFunction4View = null;
    llFunction5View.setOnClickListener(null);
    llFunction5View = null;
  }
}

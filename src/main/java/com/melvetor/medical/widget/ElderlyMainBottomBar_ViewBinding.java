/*
 * Looks up fifteen views of the elderly bottom bar: a text, an indicator and a clickable container
 * for each of five tabs. Each container gets a debouncing click listener that forwards the tapped
 * view to onViewClicked, which maps its id to a tab position. The five containers are also kept in
 * fields here, so that unbind can detach their listeners after it nulls the bar's fields.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class ElderlyMainBottomBar_ViewBinding implements Unbinder {
  private ElderlyMainBottomBar target;

  private View mainCommunityView;
  private View mainHealthView;
  private View mainFamilyView;
  private View mainServiceView;
  private View mainMyView;

  @UiThread
  public ElderlyMainBottomBar_ViewBinding(ElderlyMainBottomBar target) {
    // The bar itself is the search root, because init inflated its layout into it, so every id is
    // found among its children.
    this(target, target);
  }

  @UiThread
  public ElderlyMainBottomBar_ViewBinding(final ElderlyMainBottomBar target, View source) {
    this.target = target;

    // Reused for each container: the required lookup returns a plain View, which serves both the
    // cast field and the listener.
    View view;
    // The lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout change fails here, at construction.
    target.mainTextCommunity = Utils.findRequiredViewAsType(source, R.id.main_text_community, "field 'mainTextCommunity'", TextView.class);
    target.alIndicatorCommunity = Utils.findRequiredViewAsType(source, R.id.al_indicator_community, "field 'alIndicatorCommunity'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_community, "field 'mainCommunity' and method 'onViewClicked'");
    target.mainCommunity = Utils.castView(view, R.id.main_community, "field 'mainCommunity'", LinearLayout.class);
    mainCommunityView = view;
    // The debouncing listener drops a second tap that arrives before the first one's handling is
    // reset on the main thread, so a rapid double tap asks the tab listener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped container, and onViewClicked reads its id to choose the tab position.
        target.onViewClicked(p0);
      }
    });
    target.mainTextHealth = Utils.findRequiredViewAsType(source, R.id.main_text_health, "field 'mainTextHealth'", TextView.class);
    target.alIndicatorHealth = Utils.findRequiredViewAsType(source, R.id.al_indicator_health, "field 'alIndicatorHealth'", AnsenLinearLayout.class);
    // This health container is the one setTabSelectListener clicks in code, so its listener must
    // be attached before that call.
    view = Utils.findRequiredView(source, R.id.main_health, "field 'mainHealth' and method 'onViewClicked'");
    target.mainHealth = Utils.castView(view, R.id.main_health, "field 'mainHealth'", LinearLayout.class);
    mainHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTextFamily = Utils.findRequiredViewAsType(source, R.id.main_text_family, "field 'mainTextFamily'", TextView.class);
    target.alIndicatorFamily = Utils.findRequiredViewAsType(source, R.id.al_indicator_family, "field 'alIndicatorFamily'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_family, "field 'mainFamily' and method 'onViewClicked'");
    target.mainFamily = Utils.castView(view, R.id.main_family, "field 'mainFamily'", LinearLayout.class);
    mainFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTextService = Utils.findRequiredViewAsType(source, R.id.main_text_service, "field 'mainTextService'", TextView.class);
    target.alIndicatorService = Utils.findRequiredViewAsType(source, R.id.al_indicator_service, "field 'alIndicatorService'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_service, "field 'mainService' and method 'onViewClicked'");
    target.mainService = Utils.castView(view, R.id.main_service, "field 'mainService'", LinearLayout.class);
    mainServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTextMy = Utils.findRequiredViewAsType(source, R.id.main_text_my, "field 'mainTextMy'", TextView.class);
    target.alIndicatorMy = Utils.findRequiredViewAsType(source, R.id.al_indicator_my, "field 'alIndicatorMy'", AnsenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_my, "field 'mainMy' and method 'onViewClicked'");
    target.mainMy = Utils.castView(view, R.id.main_my, "field 'mainMy'", LinearLayout.class);
    mainMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElderlyMainBottomBar target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextCommunity = null;
    target.alIndicatorCommunity = null;
    target.mainCommunity = null;
    target.mainTextHealth = null;
    target.alIndicatorHealth = null;
    target.mainHealth = null;
    target.mainTextFamily = null;
    target.alIndicatorFamily = null;
    target.mainFamily = null;
    target.mainTextService = null;
    target.alIndicatorService = null;
    target.mainService = null;
    target.mainTextMy = null;
    target.alIndicatorMy = null;
    target.mainMy = null;

    // Clearing each listener removes the anonymous class's hold on the bar; after this, taps on
    // the containers do nothing.
    mainCommunityView.setOnClickListener(null);
    mainCommunityView = null;
    mainHealthView.setOnClickListener(null);
    mainHealthView = null;
    mainFamilyView.setOnClickListener(null);
    mainFamilyView = null;
    mainServiceView.setOnClickListener(null);
    mainServiceView = null;
    mainMyView.setOnClickListener(null);
    mainMyView = null;
  }
}

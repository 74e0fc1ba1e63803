/*
 * Connects ReminderMainBottomBar to its inflated layout. The constructor looks up the home view,
 * four tab icons and four tab labels by id and stores them in the bar's fields. It attaches a
 * debounced click listener that forwards to onViewClicked on four views: main_homePage,
 * main_family, main_today and main_order. unbind nulls every field and detaches the four
 * listeners; a second call throws.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ReminderMainBottomBar_ViewBinding implements Unbinder {
  private ReminderMainBottomBar target;

  /**
   * These four fields keep the clicked views main_homePage, main_family, main_today and
   * main_order, in that order, so unbind can remove their listeners; only main_homePage is also
   * stored on the bar.
   */
  private View viewd1f7;

  private View view7c56;

  private View view7c71;

  private View view7c30;

  public ReminderMainBottomBar_ViewBinding(ReminderMainBottomBar target) {
    // The bar itself is the search root, because the layout was inflated into it.
    this(target, target);
  }

  public ReminderMainBottomBar_ViewBinding(final ReminderMainBottomBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every listed id must exist.
    view = Utils.findRequiredView(source, R.id.main_homePage, "field 'mainHomePage' and method 'onViewClicked'");
    target.mainHomePage = Utils.castView(view, R.id.main_homePage, "field 'mainHomePage'", LinearLayout.class);
    viewd1f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImageHome = Utils.findRequiredViewAsType(source, R.id.main_image_home, "field 'mainImageHome'", ImageView.class);
    target.mainTextHome = Utils.findRequiredViewAsType(source, R.id.main_text_home, "field 'mainTextHome'", TextView.class);
    // Ids and field names cross over here: main_*_family fills the Chat fields and main_*_today
    // fills the Family fields, matching the bar's declarations.
    target.mainImageChat = Utils.findRequiredViewAsType(source, R.id.main_image_family, "field 'mainImageChat'", ImageView.class);
    target.mainTextChat = Utils.findRequiredViewAsType(source, R.id.main_text_family, "field 'mainTextChat'", TextView.class);
    target.mainImageFamily = Utils.findRequiredViewAsType(source, R.id.main_image_today, "field 'mainImageFamily'", ImageView.class);
    target.mainTextFamily = Utils.findRequiredViewAsType(source, R.id.main_text_today, "field 'mainTextFamily'", TextView.class);
    target.mainImageOrder = Utils.findRequiredViewAsType(source, R.id.main_image_order, "field 'mainImageOrder'", ImageView.class);
    target.mainTextOrder = Utils.findRequiredViewAsType(source, R.id.main_text_order, "field 'mainTextOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_family, "method 'onViewClicked'");
    view7c56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_today, "method 'onViewClicked'");
    view7c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_order, "method 'onViewClicked'");
    view7c30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReminderMainBottomBar target = this.target;
    // Nulling target before anything else turns a repeated unbind into an exception rather than a
    // run against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainHomePage = null;
    target.mainImageHome = null;
    target.mainTextHome = null;
    target.mainImageChat = null;
    target.mainTextChat = null;
    target.mainImageFamily = null;
    target.mainTextFamily = null;
    target.mainImageOrder = null;
    target.mainTextOrder = null;

    viewd1f7.setOnClickListener(null);
    viewd1f7 = null;
    view7c56.setOnClickListener(null);
    view7c56 = null;
    view7c71.setOnClickListener(null);
    view7c71 = null;
    view7c30.setOnClickListener(null);
    view7c30 = null;
  }
}

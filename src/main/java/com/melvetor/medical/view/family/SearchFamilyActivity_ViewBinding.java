/*
 * Wires SearchFamilyActivity's annotated fields and click handler to views in its layout, and
 * releases them again. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it straight into the activity's fields. Five of the views also get a
 * ButterKnife DebouncingOnClickListener that forwards to onViewClicked. Those five are kept in
 * private fields so unbind can clear their listeners after nulling every bound field and the
 * target.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;

public class SearchFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private SearchFamilyActivity target;

  /**
   * Each holds a view that received a click listener, only so unbind can remove that listener
   * later.
   */
  private View imgBackClick;
  private View etQueryClick;
  private View imgClearClick;
  private View tvSearchClick;
  private View llPeopleClick;

  @UiThread
  public SearchFamilyActivity_ViewBinding(SearchFamilyActivity target) {
    // Without an explicit source view, lookups start at the window's decor view, so every id in
    // the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFamilyActivity_ViewBinding(final SearchFamilyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout; the description string names
    // the field and method so the error points at the binding that failed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // Each listener passes the clicked view itself, so the single onViewClicked serving all five
    // views can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_query_people, "field 'etQueryPeople' and method 'onViewClicked'");
    target.etQueryPeople = Utils.castView(view, R.id.et_query_people, "field 'etQueryPeople'", EditText.class);
    etQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'imgClearSearch' and method 'onViewClicked'");
    target.imgClearSearch = Utils.castView(view, R.id.img_clear_search, "field 'imgClearSearch'", ImageView.class);
    imgClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference.
    target.tvBen = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tvBen'", TextView.class);
    target.imgSearchHead = Utils.findRequiredViewAsType(source, R.id.img_search_head, "field 'imgSearchHead'", CircleImageView.class);
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    target.tvSearchPhone = Utils.findRequiredViewAsType(source, R.id.tv_search_phone, "field 'tvSearchPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_people, "field 'llPeople' and method 'onViewClicked'");
    target.llPeople = Utils.castView(view, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    llPeopleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFamilyActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.imgBack = null;
    target.etQueryPeople = null;
    target.imgClearSearch = null;
    target.tvSearch = null;
    target.tvBen = null;
    target.imgSearchHead = null;
    target.tvSearchName = null;
    target.tvSearchPhone = null;
    target.llPeople = null;
    target.viewLine = null;

    // Detaching the listeners stops the views from holding references back to the activity through
    // the anonymous listener classes.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    etQueryClick.setOnClickListener(null);
    etQueryClick = null;
    imgClearClick.setOnClickListener(null);
    imgClearClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    llPeopleClick.setOnClickListener(null);
    llPeopleClick = null;
  }
}

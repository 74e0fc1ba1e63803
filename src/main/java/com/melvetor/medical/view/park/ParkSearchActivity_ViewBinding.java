/*
 * Butterknife binding for ParkSearchActivity. The constructor looks up each annotated view under
 * the given root, assigns it to the activity's fields, and wires the five clickable views to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the listeners, so the views no longer reference the activity. Lookups use
 * Butterknife's required-view helpers, which fail with the given description text when an id is
 * missing from the layout.
 */
package com.melvetor.medical.view.park;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.NoGriview;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ParkSearchActivity_ViewBinding implements Unbinder {
  private ParkSearchActivity target;

  /**
   * The clickable views are kept here so unbind can remove the listeners set on them.
   */
  private View viewIvArrow;
  private View viewIvBack;
  private View viewIvSearch;
  private View viewIvClearSearch;
  private View viewClearAllRecords;

  @UiThread
  public ParkSearchActivity_ViewBinding(ParkSearchActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkSearchActivity_ViewBinding(final ParkSearchActivity target, View source) {
    this.target = target;

    View view;
    target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", NoGriview.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editText'", EditText.class);
    target.mHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
    // iv_arrow is both the moreArrow field and a click target, so it is looked up once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'moreArrow' and method 'onViewClicked'");
    target.moreArrow = Utils.castView(view, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    viewIvArrow = view;
    // All five listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "method 'onViewClicked'");
    viewIvClearSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all_records, "method 'onViewClicked'");
    viewClearAllRecords = view;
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
    ParkSearchActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nogriview = null;
    target.statusBarView = null;
    target.tagFlowLayout = null;
    target.editText = null;
    target.mHistoryContent = null;
    target.moreArrow = null;

    // Detaching the listeners removes the anonymous classes' references to the activity before the
    // view fields are dropped.
    viewIvArrow.setOnClickListener(null);
    viewIvArrow = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvClearSearch.setOnClickListener(null);
    viewIvClearSearch = null;
    viewClearAllRecords.setOnClickListener(null);
    viewClearAllRecords = null;
  }
}

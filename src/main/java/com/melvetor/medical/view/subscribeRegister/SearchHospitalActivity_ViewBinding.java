/*
 * Connects SearchHospitalActivity to its layout with ButterKnife. It looks up four views from a
 * root view and stores them in the activity's fields. It routes clicks on the query box, the clear
 * icon and the cancel text to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchHospitalActivity_ViewBinding implements Unbinder {
  private SearchHospitalActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090148;

  private View view7f090257;

  private View view7f0907a1;

  @UiThread
  public SearchHospitalActivity_ViewBinding(SearchHospitalActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHospitalActivity_ViewBinding(final SearchHospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, so a missing
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.edit_query, "field 'editQuery' and method 'onViewClicked'");
    target.editQuery = Utils.castView(view, R.id.edit_query, "field 'editQuery'", EditText.class);
    view7f090148 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely
    // before passing it to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onViewClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hospitalRecycleView = Utils.findRequiredViewAsType(source, R.id.hospital_recycleView, "field 'hospitalRecycleView'", RecyclerView.class);
    target.hospitalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hospital_refreshLayout, "field 'hospitalRefreshLayout'", SmartRefreshLayout.class);
    // The cancel text has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0907a1 = view;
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
    SearchHospitalActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuery = null;
    target.ivClearSearch = null;
    target.hospitalRecycleView = null;
    target.hospitalRefreshLayout = null;

    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f0907a1.setOnClickListener(null);
    view7f0907a1 = null;
  }
}

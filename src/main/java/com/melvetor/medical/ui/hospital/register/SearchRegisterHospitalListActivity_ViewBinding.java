/*
 * Connects SearchRegisterHospitalListActivity's annotated fields to views under a root view, and
 * routes tv_cancel clicks to the no-argument onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. Each lookup throws if the id is missing or the view has the
 * wrong type. unbind clears the fields and the cancel listener and may run only once.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchRegisterHospitalListActivity_ViewBinding implements Unbinder {
  private SearchRegisterHospitalListActivity target;

  /**
   * The cancel view has no field in the activity and is kept only so that unbind can detach its
   * listener.
   */
  private View cancelClickView;

  @UiThread
  public SearchRegisterHospitalListActivity_ViewBinding(SearchRegisterHospitalListActivity target
      ) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRegisterHospitalListActivity_ViewBinding(final SearchRegisterHospitalListActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etSearchHospital = Utils.findRequiredViewAsType(source, R.id.et_search_hospital, "field 'etSearchHospital'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelClickView = view;
    // Repeated quick taps are collapsed into a single click, so finish is not requested twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchRegisterHospitalListActivity target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etSearchHospital = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tagFlowLayout = null;
    target.llHistory = null;

    // Removing the listener stops the cancel view from holding a reference to the activity through
    // the click callback.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}

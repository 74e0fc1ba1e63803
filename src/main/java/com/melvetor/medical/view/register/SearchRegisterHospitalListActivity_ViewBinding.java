/*
 * Binds the hospital search screen's views to the fields of SearchRegisterHospitalListActivity and
 * sends tv_cancel clicks to its no-argument onViewClicked() through a DebouncingOnClickListener.
 * All lookups happen once in the constructor, which throws if a required view is missing or has
 * the wrong type. unbind() nulls the fields, detaches the listener and throws if it is called
 * again.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchRegisterHospitalListActivity_ViewBinding implements Unbinder {
  private SearchRegisterHospitalListActivity target;

  /**
   * Only tv_cancel is kept, because it is the only view that gets a listener here.
   */
  private View view2131298209;

  @UiThread
  public SearchRegisterHospitalListActivity_ViewBinding(SearchRegisterHospitalListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRegisterHospitalListActivity_ViewBinding(final SearchRegisterHospitalListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etSearchHospital = Utils.findRequiredViewAsType(source, R.id.et_search_hospital, "field 'etSearchHospital'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // tv_cancel has no field, and the handler passes no View because the target method takes no
    // parameter.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRegisterHospitalListActivity target = this.target;
    // A repeated call fails here instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etSearchHospital = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tagFlowLayout = null;
    target.llHistory = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view2131298209.setOnClickListener(null);
    view2131298209 = null;
  }
}

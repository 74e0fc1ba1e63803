/*
 * Looks up the search screen's status bar view, search field and result list under a root view and
 * assigns them to the activity. It wires the cancel view to the activity's no-argument
 * onViewClicked() through a debounced listener. unbind() nulls those fields and detaches the
 * listener. A second unbind() throws IllegalStateException because target is already null.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SearchIllnessHistoryHospitalListActivity_ViewBinding implements Unbinder {
  private SearchIllnessHistoryHospitalListActivity target;

  private View cancelView;

  public SearchIllnessHistoryHospitalListActivity_ViewBinding(
      SearchIllnessHistoryHospitalListActivity target) {
    // The decor view is the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchIllnessHistoryHospitalListActivity_ViewBinding(
      final SearchIllnessHistoryHospitalListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etSearchHospital = Utils.findRequiredViewAsType(source, R.id.et_search_hospital, "field 'etSearchHospital'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, io.rong.callkit.R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's cancel handler takes no
        // arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchIllnessHistoryHospitalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etSearchHospital = null;
    target.recyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

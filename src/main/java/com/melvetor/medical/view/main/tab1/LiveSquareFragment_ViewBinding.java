/*
 * Fills the fragment's two RecyclerView fields from the inflated layout by id and nulls them on
 * unbind. findRequiredViewAsType throws if a view is missing or of the wrong type.
 */
package com.melvetor.medical.view.main.tab1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class LiveSquareFragment_ViewBinding implements Unbinder {
  private LiveSquareFragment target;

  public LiveSquareFragment_ViewBinding(LiveSquareFragment target, View source) {
    this.target = target;

    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    target.rvLiveCategory = Utils.findRequiredViewAsType(source, R.id.rv_live_category, "field 'rvLiveCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveSquareFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoom = null;
    target.rvLiveCategory = null;
  }
}

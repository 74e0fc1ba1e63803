/*
 * Binds GeneOrderFragment's list and refresh layout from its root view and clears both on unbind.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GeneOrderFragment_ViewBinding implements Unbinder {
  private GeneOrderFragment target;

  public GeneOrderFragment_ViewBinding(GeneOrderFragment target, View source) {
    this.target = target;

    // Throws if the root view lacks either id or the view has the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.melvetor.medical.view.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GeneOrderFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

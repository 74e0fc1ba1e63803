/*
 * Binds the views of an EvaluateFrg: the constructor finds five views in the given root by id and
 * writes them into the fragment's package-private fields, and unbind later sets those fields and
 * its own target to null. Each lookup throws if the id is missing from the layout or the view has
 * a different type, so the fragment's layout must contain all five.
 */
package com.melvetor.medical.view.evaluate.frg;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.HorizontialListView;
import com.melvetor.medical.widget.RoundImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EvaluateFrg_ViewBinding implements Unbinder {
  private EvaluateFrg target;

  @UiThread
  public EvaluateFrg_ViewBinding(EvaluateFrg target, View source) {
    this.target = target;

    // The recyclerView field is looked up under the recycleView id, so the layout must use that
    // spelling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ll_hl = Utils.findRequiredViewAsType(source, R.id.ll_hl, "field 'll_hl'", LinearLayout.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", RoundImageView.class);
    target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", HorizontialListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFrg target = this.target;
    // target is set to null on the first call, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ll_hl = null;
    target.img_photo = null;
    target.nogriview = null;
  }
}

/*
 * Assigns the four views ResortMerchantListActivity uses, looking each one up by id and failing
 * when one is absent. It registers no click listeners, and unbind nulls the four fields again so
 * the activity stops referencing them.
 */
package com.melvetor.medical.ui.main.community.resort;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.CommonTabLayout;

public class ResortMerchantListActivity_ViewBinding implements Unbinder {
  private ResortMerchantListActivity target;

  @UiThread
  public ResortMerchantListActivity_ViewBinding(ResortMerchantListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResortMerchantListActivity_ViewBinding(ResortMerchantListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.rv_resortMerchant = Utils.findRequiredViewAsType(source, R.id.rv_resortMerchant, "field 'rv_resortMerchant'", RecyclerView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResortMerchantListActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rv_resortMerchant = null;
    target.commonTabLayout = null;
  }
}

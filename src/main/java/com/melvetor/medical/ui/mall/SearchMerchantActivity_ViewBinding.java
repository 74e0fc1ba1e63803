/*
 * Binds SearchMerchantActivity's status bar view, search box and list to its fields and makes the
 * back view finish the activity through onViewClicked. The back view is kept here only so unbind
 * can remove its listener; unbind clears the fields, and a second call throws.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SearchMerchantActivity_ViewBinding implements Unbinder {
  private SearchMerchantActivity target;

  private View view2131296577;

  public SearchMerchantActivity_ViewBinding(SearchMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMerchantActivity_ViewBinding(final SearchMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etSearchMerchant = Utils.findRequiredViewAsType(source, R.id.et_search_merchant, "field 'etSearchMerchant'", EditText.class);
    target.rvMallMerchant = Utils.findRequiredViewAsType(source, R.id.rv_mall_merchant, "field 'rvMallMerchant'", RecyclerView.class);
    // The back view has no field in the activity; its click calls the no-argument onViewClicked,
    // so the view itself is not passed on.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMerchantActivity target = this.target;
    // target is nulled before the fields so that a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etSearchMerchant = null;
    target.rvMallMerchant = null;

    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}

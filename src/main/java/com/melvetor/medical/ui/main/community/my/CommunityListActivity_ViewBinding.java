/*
 * Binds the community list screen's views into the activity's fields and sends clicks on the
 * region name and back views to the activity's single onViewClicked handler. unbind clears those
 * references again. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when it runs. A required id missing from the layout makes
 * the lookup throw.
 */
package com.melvetor.medical.ui.main.community.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CommunityListActivity_ViewBinding implements Unbinder {
  private CommunityListActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view7f090daf;

  private View view7f090141;

  public CommunityListActivity_ViewBinding(CommunityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityListActivity_ViewBinding(final CommunityListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etSearchCommunity = Utils.findRequiredViewAsType(source, R.id.et_search_community, "field 'etSearchCommunity'", EditText.class);
    target.rvCommunity = Utils.findRequiredViewAsType(source, R.id.rv_community, "field 'rvCommunity'", RecyclerView.class);
    // The region name is both a field and a click target, so it is looked up once and the same
    // view is cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_region_name, "field 'tvRegionName' and method 'onViewClicked'");
    target.tvRegionName = Utils.castView(view, R.id.tv_region_name, "field 'tvRegionName'", TextView.class);
    view7f090daf = view;
    // Debounced, so a quick burst of taps is not handled as several separate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind fail the check above instead of clearing views
    // twice.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etSearchCommunity = null;
    target.rvCommunity = null;
    target.tvRegionName = null;

    view7f090daf.setOnClickListener(null);
    view7f090daf = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

/*
 * Binds the my-community screen's views into the activity's fields and sends clicks on the back
 * and add buttons to its shared onViewClicked handler. unbind clears those references again. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first. A missing required id makes the lookup throw.
 */
package com.melvetor.medical.ui.main.community.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyCommunityActivity_ViewBinding implements Unbinder {
  private MyCommunityActivity target;

  private View view7f090141;

  private View view7f09017f;

  public MyCommunityActivity_ViewBinding(MyCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCommunityActivity_ViewBinding(final MyCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_myCommunity = Utils.findRequiredViewAsType(source, R.id.tv_myCommunity, "field 'tv_myCommunity'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Back and add have no field in the activity; they are looked up only to attach click routing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // Debounced, so a quick burst of taps is not handled as several separate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind fail the null check above.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tv_myCommunity = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners captured.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
  }
}

/*
 * Connects FamilyInfoListActivity to its layout by filling the four view fields from a root view
 * and routing clicks on the back and add buttons to onViewClicked. The two clickable views are
 * kept so that unbind can detach their listeners. unbind also nulls the activity's fields and may
 * run only once.
 */
package com.melvetor.medical.view.familyinfo;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FamilyInfoListActivity_ViewBinding implements Unbinder {
  private FamilyInfoListActivity target;

  private View view2131296371;

  private View view2131298165;

  @UiThread
  public FamilyInfoListActivity_ViewBinding(FamilyInfoListActivity target) {
    // Uses the window's decor view as the root, so views are looked up in the whole activity
    // layout; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInfoListActivity_ViewBinding(final FamilyInfoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id stops binding with an exception naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // The debouncing listener drops a click arriving right after another, so a double tap does not
    // finish the screen or launch the next one twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_family, "method 'onViewClicked'");
    view2131298165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInfoListActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.statusBarView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298165.setOnClickListener(null);
    view2131298165 = null;
  }
}

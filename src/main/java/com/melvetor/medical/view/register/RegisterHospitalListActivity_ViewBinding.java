/*
 * Connects RegisterHospitalListActivity's annotated view fields and click handler to views found
 * under a root view, and undoes the connection in unbind. The constructor looks up each required
 * id, casts it to its field's type, and gives the five clickable views a debouncing listener that
 * forwards to onViewClicked. Those five views are kept in fields so unbind can detach their
 * listeners after nulling every bound field. unbind may run only once.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegisterHospitalListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RegisterHospitalListActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131297063;

  private View view2131297064;

  private View view2131296371;

  private View view2131297248;

  private View view2131297060;

  @UiThread
  public RegisterHospitalListActivity_ViewBinding(RegisterHospitalListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterHospitalListActivity_ViewBinding(final RegisterHospitalListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent under source, and the quoted description names
    // the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // ll_condition1 is both a field and a click target, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_condition1, "field 'llCondition1' and method 'onViewClicked'");
    target.llCondition1 = Utils.castView(view, R.id.ll_condition1, "field 'llCondition1'", LinearLayout.class);
    view2131297063 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition2, "field 'llCondition2' and method 'onViewClicked'");
    target.llCondition2 = Utils.castView(view, R.id.ll_condition2, "field 'llCondition2'", LinearLayout.class);
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition1, "field 'tvCondition1'", TextView.class);
    target.ivCondition1 = Utils.findRequiredViewAsType(source, R.id.iv_condition1, "field 'ivCondition1'", ImageView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tvCondition2'", TextView.class);
    target.ivCondition2 = Utils.findRequiredViewAsType(source, R.id.iv_condition2, "field 'ivCondition2'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // back, ll_search and ll_city are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    view2131297060 = view;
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
    RegisterHospitalListActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.statusBarView = null;
    target.title = null;
    target.tvCity = null;
    target.llCondition1 = null;
    target.llCondition2 = null;
    target.tvCondition1 = null;
    target.ivCondition1 = null;
    target.tvCondition2 = null;
    target.ivCondition2 = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}

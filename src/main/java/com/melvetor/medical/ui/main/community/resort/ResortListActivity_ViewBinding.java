/*
 * Connects ResortListActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each required view, assigns it to the activity, and attaches a debouncing
 * listener that forwards clicks from the six buttons to onViewClicked. It keeps those six views in
 * fields so that unbind can later detach their listeners and clear the activity's references.
 * After unbind the binding cannot be used again.
 */
package com.melvetor.medical.ui.main.community.resort;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;

public class ResortListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ResortListActivity target;

  /**
   * The six view fields hold the clickable views only so unbind can remove their listeners; the
   * constructor assigns each one once.
   */
  private View view2131296577;

  private View view2131296639;

  private View view2131298895;

  private View view2131297089;

  private View view2131298896;

  private View view2131297090;

  @UiThread
  public ResortListActivity_ViewBinding(ResortListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResortListActivity_ViewBinding(final ResortListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the quoted description names the
    // field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    target.rvResort = Utils.findRequiredViewAsType(source, R.id.rv_resort, "field 'rvResort'", RecyclerView.class);
    target.rv_history_resort = Utils.findRequiredViewAsType(source, R.id.rv_history_resort, "field 'rv_history_resort'", RecyclerView.class);
    target.rv_resortMerchant = Utils.findRequiredViewAsType(source, R.id.rv_resortMerchant, "field 'rv_resortMerchant'", RecyclerView.class);
    target.sd_banner = Utils.findRequiredViewAsType(source, R.id.sd_banner, "field 'sd_banner'", SimpleDraweeView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // The debouncing listener drops a click that follows another too quickly, then passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view2131298895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all, "method 'onViewClicked'");
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all1, "method 'onViewClicked'");
    view2131298896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all1, "method 'onViewClicked'");
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResortListActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its hold on the views.
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.rvResort = null;
    target.rv_history_resort = null;
    target.rv_resortMerchant = null;
    target.sd_banner = null;
    target.commonTabLayout = null;

    // Listeners are removed before the references are dropped, so a later click on a view that is
    // still attached cannot reach the released activity through the captured target.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131298895.setOnClickListener(null);
    view2131298895 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131298896.setOnClickListener(null);
    view2131298896 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
  }
}

/*
 * Connects ParkDetailsActivity to its layout by looking up each id in the source view and writing
 * the result straight into the activity's fields. Seven of the views also get a debouncing click
 * listener that forwards to onViewClicked. Those clickable views are kept in fields only so unbind
 * can detach their listeners again. Constructing the object does all binding at once; unbind
 * reverses it a single time and refuses a second call.
 */
package com.melvetor.medical.view.parkdetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ParkDetailsActivity_ViewBinding implements Unbinder {
  private ParkDetailsActivity target;

  private View llWriteView;
  private View ivDzView;
  private View llFxView;
  private View backView;
  private View ivTopView;
  private View ivFxView;
  private View tvFbView;

  @UiThread
  public ParkDetailsActivity_ViewBinding(ParkDetailsActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkDetailsActivity_ViewBinding(final ParkDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field type, kept
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_write, "field 'll_write' and method 'onViewClicked'");
    target.ll_write = Utils.castView(view, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    llWriteView = view;
    // DebouncingOnClickListener filters rapid repeat taps before onViewClicked runs; the
    // activity's AntiShake check is a second filter after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dz, "field 'iv_dz' and method 'onViewClicked'");
    target.iv_dz = Utils.castView(view, R.id.iv_dz, "field 'iv_dz'", ImageView.class);
    ivDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_all_number = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tv_all_number'", TextView.class);
    // Bound as a plain View because the activity only passes it to setImmersionBar.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.ll_sr = Utils.findRequiredViewAsType(source, R.id.ll_sr, "field 'll_sr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fx, "field 'll_fx' and method 'onViewClicked'");
    target.ll_fx = Utils.castView(view, R.id.ll_fx, "field 'll_fx'", LinearLayout.class);
    llFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_fb = Utils.findRequiredViewAsType(source, R.id.et_fb, "field 'et_fb'", EditText.class);
    // back, iv_top, iv_fx and tv_fb have no field in the activity, so only a listener is set and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onViewClicked'");
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fx, "method 'onViewClicked'");
    ivFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb, "method 'onViewClicked'");
    tvFbView = view;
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
    ParkDetailsActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_write = null;
    target.tv_right = null;
    target.iv_write = null;
    target.title = null;
    target.iv_dz = null;
    target.tv_all_number = null;
    target.statusBarView = null;
    target.listView = null;
    target.ll_sr = null;
    target.ll_fx = null;
    target.et_fb = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listener classes.
    llWriteView.setOnClickListener(null);
    llWriteView = null;
    ivDzView.setOnClickListener(null);
    ivDzView = null;
    llFxView.setOnClickListener(null);
    llFxView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivFxView.setOnClickListener(null);
    ivFxView = null;
    tvFbView.setOnClickListener(null);
    tvFbView = null;
  }
}

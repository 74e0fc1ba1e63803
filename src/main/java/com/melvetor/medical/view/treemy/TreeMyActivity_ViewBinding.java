/*
 * Wires the tree screen's views into TreeMyActivity. Taps on the back button and seven of the
 * images all go to its single onViewClicked handler. The two-argument constructor does every
 * lookup against one root view. unbind undoes that work and can run once per binding.
 */
package com.melvetor.medical.view.treemy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class TreeMyActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private TreeMyActivity target;

  /**
   * Every view that got a click listener, kept so unbind can detach exactly those listeners.
   */
  private View[] views;

  public TreeMyActivity_ViewBinding(TreeMyActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TreeMyActivity_ViewBinding(final TreeMyActivity target, View source) {
    this.target = target;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tv_water = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tv_water'", TextView.class);
    target.iv_jscs = Utils.findRequiredViewAsType(source, R.id.iv_jscs, "field 'iv_jscs'", ImageView.class);
    target.iv_sgz = Utils.findRequiredViewAsType(source, R.id.iv_sgz, "field 'iv_sgz'", ImageView.class);
    target.iv_jy = Utils.findRequiredViewAsType(source, R.id.iv_jy, "field 'iv_jy'", ImageView.class);
    target.iv_nl = Utils.findRequiredViewAsType(source, R.id.iv_nl, "field 'iv_nl'", ImageView.class);
    target.iv_js = Utils.findRequiredViewAsType(source, R.id.iv_sh, "field 'iv_js'", ImageView.class);
    target.iv_rl = Utils.findRequiredViewAsType(source, R.id.iv_rl, "field 'iv_rl'", ImageView.class);
    target.iv_cy = Utils.findRequiredViewAsType(source, R.id.iv_cy, "field 'iv_cy'", ImageView.class);
    target.iv_dj = Utils.findRequiredViewAsType(source, R.id.iv_dj, "field 'iv_dj'", ImageView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.iv_donghua = Utils.findRequiredViewAsType(source, R.id.iv_donghua, "field 'iv_donghua'", ImageView.class);
    target.iv_gl = Utils.findRequiredViewAsType(source, R.id.iv_gl, "field 'iv_gl'", ImageView.class);
    // Back comes first and is looked up directly because the activity has no field for it. The
    // images reuse the fields assigned just above, so those lines must run first. iv_jscs, iv_dj,
    // iv_donghua and ll_three get no listener.
    views = new View[]{Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'"), target.iv_jy, target.iv_nl,
        target.iv_js, target.iv_rl, target.iv_sgz, target.iv_cy, target.iv_gl};
    for (View view : views) {
      // Each view gets its own debounced listener, so rapid repeat taps are ignored. The tapped
      // view is passed on so the one handler can tell the views apart.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    TreeMyActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are detached first, then the array and fields are cleared, which drops the
    // references back to the activity.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
    target.statusBarView = null;
    target.tv_water = null;
    target.iv_jscs = null;
    target.iv_sgz = null;
    target.iv_jy = null;
    target.iv_nl = null;
    target.iv_js = null;
    target.iv_rl = null;
    target.iv_cy = null;
    target.iv_dj = null;
    target.ll_three = null;
    target.iv_donghua = null;
    target.iv_gl = null;
  }
}

/*
 * Binds the tree screen's views into the activity's fields and sends clicks on four views to its
 * onViewClicked handler. Views are found by id in a source view and cast to each field's type. The
 * four clickable views are also kept here, so that unbind can remove their listeners after
 * clearing the fields. The activity's click switch depends on these four ids being the ones wired.
 */
package com.melvetor.medical.view.treefriend;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.HorizontialListView;

public class TreeFriendActivity_ViewBinding implements Unbinder {
  private TreeFriendActivity target;

  private View ivShView;

  private View backView;

  private View ivHjView;

  private View ivGlView;

  @UiThread
  public TreeFriendActivity_ViewBinding(TreeFriendActivity target) {
    // With no source given, the ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeFriendActivity_ViewBinding(final TreeFriendActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.iv_donghua = Utils.findRequiredViewAsType(source, R.id.iv_donghua, "field 'iv_donghua'", ImageView.class);
    // iv_sh is both a field and a click target, so it is found once, cast, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_sh, "field 'iv_sh' and method 'onViewClicked'");
    target.iv_sh = Utils.castView(view, R.id.iv_sh, "field 'iv_sh'", ImageView.class);
    ivShView = view;
    // Debounced listeners drop rapid repeat taps, on top of the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_jscs = Utils.findRequiredViewAsType(source, R.id.iv_jscs, "field 'iv_jscs'", ImageView.class);
    target.tv_water = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tv_water'", TextView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.iv_dj = Utils.findRequiredViewAsType(source, R.id.iv_dj, "field 'iv_dj'", ImageView.class);
    target.nogriview = Utils.findRequiredViewAsType(source, R.id.nogriview, "field 'nogriview'", HorizontialListView.class);
    // back, iv_hj and iv_gl have no fields on the activity; they are held here only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hj, "method 'onViewClicked'");
    ivHjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gl, "method 'onViewClicked'");
    ivGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeFriendActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.iv_donghua = null;
    target.iv_sh = null;
    target.iv_jscs = null;
    target.tv_water = null;
    target.ll_three = null;
    target.iv_dj = null;
    target.nogriview = null;

    // Each listener is cleared before its reference is dropped, so no view keeps a callback that
    // points to the finished activity.
    ivShView.setOnClickListener(null);
    ivShView = null;
    backView.setOnClickListener(null);
    backView = null;
    ivHjView.setOnClickListener(null);
    ivHjView = null;
    ivGlView.setOnClickListener(null);
    ivGlView = null;
  }
}

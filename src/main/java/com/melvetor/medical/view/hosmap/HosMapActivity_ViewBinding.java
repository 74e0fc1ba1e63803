/*
 * Connects HosMapActivity to its views. It looks up title and right by id and fills the activity's
 * fields. It attaches a DebouncingOnClickListener to back and to all ten building labels, and each
 * listener forwards to onViewClicked. Each clickable view is kept in its own field so that unbind
 * can detach its listener later. After one unbind, the target is gone, and a second unbind throws.
 */
package com.melvetor.medical.view.hosmap;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HosMapActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind checks this to reject a repeated call.
   */
  private HosMapActivity target;

  /**
   * One field per clickable view, holding the view whose listener unbind must remove. The numeric
   * names are used only as field names.
   */
  private View view2131298884;

  private View view2131296371;

  private View view2131298351;

  private View view2131298664;

  private View view2131298713;

  private View view2131298864;

  private View view2131298523;

  private View view2131298627;

  private View view2131298185;

  private View view2131298495;

  private View view2131298705;

  @UiThread
  public HosMapActivity_ViewBinding(HosMapActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HosMapActivity_ViewBinding(final HosMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of the wrong type. The quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    // The local variable view is reused for every lookup, so each result is saved to its field
    // before view is reassigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, and the activity
    // then applies its own AntiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The building labels repeat the same three steps: find the view, remember it, and forward its
    // clicks to the one shared handler.
    view = Utils.findRequiredView(source, R.id.tv_yi, "method 'onViewClicked'");
    view2131298884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_er, "method 'onViewClicked'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_san, "method 'onViewClicked'");
    view2131298664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_si, "method 'onViewClicked'");
    view2131298713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wu, "method 'onViewClicked'");
    view2131298864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liu, "method 'onViewClicked'");
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qi, "method 'onViewClicked'");
    view2131298627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ba, "method 'onViewClicked'");
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiu, "method 'onViewClicked'");
    view2131298495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shi, "method 'onViewClicked'");
    view2131298705 = view;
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
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    HosMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references so it no longer points at the detached layout.
    target.title = null;
    target.right = null;

    // The listener is removed before the reference is dropped, because once the field is null the
    // view can no longer be reached to detach it.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131298884.setOnClickListener(null);
    view2131298884 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131298664.setOnClickListener(null);
    view2131298664 = null;
    view2131298713.setOnClickListener(null);
    view2131298713 = null;
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131298627.setOnClickListener(null);
    view2131298627 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298495.setOnClickListener(null);
    view2131298495 = null;
    view2131298705.setOnClickListener(null);
    view2131298705 = null;
  }
}

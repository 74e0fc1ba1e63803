/*
 * Binds a ClipDetailsActivity's views to its fields and sends clicks on three of them to its click
 * handler, then undoes that binding. The constructor looks up each view under a root view, checks
 * it has the expected type and stores it in the activity's field. It registers debouncing click
 * listeners on the back, right and delete views, all forwarding to onViewClicked. Those three
 * views are also kept here so unbind can detach their listeners. unbind clears fields and
 * listeners and can succeed only once.
 */
package com.melvetor.medical.view.caseclip;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ClipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; setting it to null in unbind is how a second unbind is detected.
   */
  private ClipDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View view7f090073;

  private View view7f09065c;

  private View view7f09009a;

  @UiThread
  public ClipDetailsActivity_ViewBinding(ClipDetailsActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipDetailsActivity_ViewBinding(final ClipDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredView throws if the id is absent; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090073 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, which tells them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClipDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_clip_details_time, "field 'tvClipDetailsTime'", TextView.class);
    target.tvClipDetailsHos = Utils.findRequiredViewAsType(source, R.id.tv_clip_details_hos, "field 'tvClipDetailsHos'", TextView.class);
    target.tvClipDetailsDep = Utils.findRequiredViewAsType(source, R.id.tv_clip_details_dep, "field 'tvClipDetailsDep'", TextView.class);
    target.tvClipDetailsCon = Utils.findRequiredViewAsType(source, R.id.tv_clip_details_con, "field 'tvClipDetailsCon'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_clip, "field 'btnDeleteClip' and method 'onViewClicked'");
    target.btnDeleteClip = Utils.castView(view, R.id.btn_delete_clip, "field 'btnDeleteClip'", Button.class);
    view7f09009a = view;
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
    ClipDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.right = null;
    target.tvClipDetailsTime = null;
    target.tvClipDetailsHos = null;
    target.tvClipDetailsDep = null;
    target.tvClipDetailsCon = null;
    target.gridView = null;
    target.btnDeleteClip = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity, even
    // though this.target is already null.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}

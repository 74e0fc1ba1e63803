/*
 * Connects a ParkReplyActivity to its layout. The constructor looks up each required view by id
 * and stores eleven of them in the activity's fields. It also attaches a click listener to six
 * views, and every one of them forwards to the activity's single onViewClicked handler. The
 * clickable views are kept here so that unbind can detach their listeners. Construction must run
 * on the UI thread after the content view is set. unbind may run only once, and afterwards the
 * activity's bound fields are null.
 */
package com.melvetor.medical.view.parkreply;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ParkReplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ParkReplyActivity target;

  /**
   * These clickable views are held only so unbind can clear their listeners. tv_del and ll_fx are
   * also stored in the activity; the other four are not.
   */
  private View delClickView;
  private View fxClickView;
  private View backClickView;
  private View topClickView;
  private View shareClickView;
  private View fbClickView;

  @UiThread
  public ParkReplyActivity_ViewBinding(ParkReplyActivity target) {
    // Binds against the window's decor view, so the lookups search the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkReplyActivity_ViewBinding(final ParkReplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so the layout and these fields must change together.
    target.tv_hf_number = Utils.findRequiredViewAsType(source, R.id.tv_hf_number, "field 'tv_hf_number'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'img_photo'", ImageView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    delClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // Every listener forwards the clicked view, so onViewClicked must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ll_sr = Utils.findRequiredViewAsType(source, R.id.ll_sr, "field 'll_sr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fx, "field 'll_fx' and method 'onViewClicked'");
    target.ll_fx = Utils.castView(view, R.id.ll_fx, "field 'll_fx'", LinearLayout.class);
    fxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_fb = Utils.findRequiredViewAsType(source, R.id.et_fb, "field 'et_fb'", EditText.class);
    // back, iv_top, iv_fx and tv_fb are only click targets and get no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onViewClicked'");
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fx, "method 'onViewClicked'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb, "method 'onViewClicked'");
    fbClickView = view;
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
    ParkReplyActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_hf_number = null;
    target.tv_name = null;
    target.tv_time = null;
    target.img_photo = null;
    target.tv_context = null;
    target.tv_del = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ll_sr = null;
    target.ll_fx = null;
    target.et_fb = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener holds.
    delClickView.setOnClickListener(null);
    delClickView = null;
    fxClickView.setOnClickListener(null);
    fxClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    fbClickView.setOnClickListener(null);
    fbClickView = null;
  }
}

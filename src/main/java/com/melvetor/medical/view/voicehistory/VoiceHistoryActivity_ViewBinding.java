/*
 * Connects VoiceHistoryActivity to its layout. The constructor looks up each required view in the
 * source view and stores it in the activity's fields. It also gives every clickable view a
 * DebouncingOnClickListener that forwards the click to onViewClicked. unbind undoes this: it nulls
 * the activity's fields, removes the listeners and detaches from the target.
 */
package com.melvetor.medical.view.voicehistory;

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

public class VoiceHistoryActivity_ViewBinding implements Unbinder {
  private VoiceHistoryActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131297884;

  private View view2131298721;

  private View view2131298722;

  private View view2131298737;

  private View view2131298345;

  private View view2131296371;

  @UiThread
  public VoiceHistoryActivity_ViewBinding(VoiceHistoryActivity target) {
    // With no source given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceHistoryActivity_ViewBinding(final VoiceHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The recyclerView field is filled from the layout id R.id.recycleView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sle_fp, "field 'tv_sle_fp' and method 'onViewClicked'");
    target.tv_sle_fp = Utils.castView(view, R.id.tv_sle_fp, "field 'tv_sle_fp'", TextView.class);
    view2131298721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sle_zf, "field 'tv_sle_zf' and method 'onViewClicked'");
    target.tv_sle_zf = Utils.castView(view, R.id.tv_sle_zf, "field 'tv_sle_zf'", TextView.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view2131298737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view2131298345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets only a click listener. No field is set for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296371 = view;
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
    VoiceHistoryActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_sle_fp = null;
    target.tv_sle_zf = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131298721.setOnClickListener(null);
    view2131298721 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
    view2131298737.setOnClickListener(null);
    view2131298737 = null;
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}

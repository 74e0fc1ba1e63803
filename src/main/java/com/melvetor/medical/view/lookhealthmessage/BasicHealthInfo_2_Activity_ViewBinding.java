/*
 * Connects BasicHealthInfo_2_Activity's annotated fields to views found under a root view and
 * routes clicks on six views (back, rl_1 to rl_4 and tv_submit) to its onViewClicked, then undoes
 * both in unbind. The one-argument constructor uses the activity window's decor view as the root;
 * the other accepts any root. Every listener is a DebouncingOnClickListener, which ignores a click
 * that arrives right after another, so a fast double tap does not open a screen twice or send a
 * save twice. The clicked views are stored only so unbind can later detach their listeners.
 */
package com.melvetor.medical.view.lookhealthmessage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;

public class BasicHealthInfo_2_Activity_ViewBinding implements Unbinder {
  private BasicHealthInfo_2_Activity target;

  private View tvSubmitView;
  private View backView;
  private View rl1View;
  private View rl2View;
  private View rl3View;
  private View rl4View;

  @UiThread
  public BasicHealthInfo_2_Activity_ViewBinding(BasicHealthInfo_2_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicHealthInfo_2_Activity_ViewBinding(final BasicHealthInfo_2_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent under source, so the layout passed in must contain
    // every id bound here. The quoted text names the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHealthInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_1, "field 'tvHealthInfo1'", TextView.class);
    target.tvHealthInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_2, "field 'tvHealthInfo2'", TextView.class);
    target.tvHealthInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_3, "field 'tvHealthInfo3'", TextView.class);
    target.tvHealthInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_4, "field 'tvHealthInfo4'", TextView.class);
    // tv_submit is bound as a field and as a click target from one lookup, and castView checks
    // that it is a CommonButton.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", CommonButton.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onViewClicked'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_4 is the one click target that the first screen's binding does not have; it must exist in
    // this layout or binding throws.
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'onViewClicked'");
    rl4View = view;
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
    BasicHealthInfo_2_Activity target = this.target;
    // A second unbind call finds target already cleared and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views that are no longer bound.
    target.statusBarView = null;
    target.title = null;
    target.tvHealthInfo1 = null;
    target.tvHealthInfo2 = null;
    target.tvHealthInfo3 = null;
    target.tvHealthInfo4 = null;
    target.tvSubmit = null;

    // Each listener is removed before its view reference is dropped, so later taps cannot reach
    // onViewClicked on the released activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
  }
}

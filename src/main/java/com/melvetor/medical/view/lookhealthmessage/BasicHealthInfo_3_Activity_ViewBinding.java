/*
 * Wires BasicHealthInfo_3_Activity to its layout through Butter Knife. The constructor looks up
 * each view by id under a root view, which defaults to the activity's window decor view, and
 * assigns the seven annotated fields on the activity. It gives back, submit and the five rows a
 * debouncing listener that forwards the tapped view to onViewClicked. It keeps those seven
 * clickable views so that unbind can detach their listeners and drop every reference, after which
 * the binding cannot be used again.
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

public class BasicHealthInfo_3_Activity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private BasicHealthInfo_3_Activity target;

  private View backView;
  private View rl1View;
  private View rl2View;
  private View rl3View;
  private View rl4View;
  private View rl5View;
  private View submitView;

  @UiThread
  public BasicHealthInfo_3_Activity_ViewBinding(BasicHealthInfo_3_Activity target) {
    // Binding from the decor view covers the whole window, so the ids can sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicHealthInfo_3_Activity_ViewBinding(final BasicHealthInfo_3_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout, and the quoted text names the
    // field or method in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHealthInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_1, "field 'tvHealthInfo1'", TextView.class);
    target.tvHealthInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_2, "field 'tvHealthInfo2'", TextView.class);
    target.tvHealthInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_3, "field 'tvHealthInfo3'", TextView.class);
    target.tvHealthInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_4, "field 'tvHealthInfo4'", TextView.class);
    target.tvHealthInfo5 = Utils.findRequiredViewAsType(source, R.id.tv_healthInfo_5, "field 'tvHealthInfo5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so rapid repeated
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets onViewClicked choose its branch by the view's id.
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
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'onViewClicked'");
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_5, "method 'onViewClicked'");
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the activity's view fields.
    BasicHealthInfo_3_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvHealthInfo1 = null;
    target.tvHealthInfo2 = null;
    target.tvHealthInfo3 = null;
    target.tvHealthInfo4 = null;
    target.tvHealthInfo5 = null;

    // Listener removal goes through the saved views because the clickable rows and buttons are not
    // fields on the activity.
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
    rl5View.setOnClickListener(null);
    rl5View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

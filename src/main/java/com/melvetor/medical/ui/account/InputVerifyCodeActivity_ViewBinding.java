/*
 * Connects an InputVerifyCodeActivity to its layout. The constructor stores the status bar spacer,
 * the title, the phone text and the VerifyCodeView in the activity. It routes clicks on the title
 * and the back button to onViewClicked. unbind clears the fields and both listeners, and it throws
 * if the bindings were already cleared.
 */
package com.melvetor.medical.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.verifycodeview.VerifyCodeView;

public class InputVerifyCodeActivity_ViewBinding implements Unbinder {
  private InputVerifyCodeActivity target;

  private View titleView;

  private View backView;

  /**
   * Searches from the window's decor view, so this must run once the activity's content view is
   * set.
   */
  public InputVerifyCodeActivity_ViewBinding(InputVerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputVerifyCodeActivity_ViewBinding(final InputVerifyCodeActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    // The title is found once for both its field and its listener. castView fails with an error
    // naming the field if the view is not a TextView.
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputVerifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvPhone = null;
    target.verifyCodeView = null;

    // Listeners are detached before the references are dropped, so later clicks do not call into
    // the released activity.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

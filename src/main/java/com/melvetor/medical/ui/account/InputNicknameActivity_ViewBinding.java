/*
 * Connects an InputNicknameActivity to its layout. The constructor stores the status bar spacer,
 * the right-hand text, the title and the name field in the activity. It routes clicks on the
 * right-hand text, the back button and the delete icon to onViewClicked. unbind clears these
 * fields and listeners, and it throws if the bindings were already cleared.
 */
package com.melvetor.medical.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InputNicknameActivity_ViewBinding implements Unbinder {
  private InputNicknameActivity target;

  /**
   * Kept so unbind can remove the listener it set; the right-hand text is also the activity's save
   * button.
   */
  private View rightView;

  private View backView;

  private View clearView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public InputNicknameActivity_ViewBinding(InputNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputNicknameActivity_ViewBinding(final InputNicknameActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    // One lookup serves both the field and the click listener. castView fails with an error naming
    // the field if the view is not a TextView.
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icon has no field in the activity, only a click route, so only the view is kept,
    // for unbind.
    view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.iv_delete, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the views are cleared, so a second call to unbind hits the
    // check above and throws.
    this.target = null;

    target.statusBarView = null;
    target.right = null;
    target.title = null;
    target.etName = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}

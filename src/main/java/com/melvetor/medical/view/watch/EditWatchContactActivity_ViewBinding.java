/*
 * Connects EditWatchContactActivity to its layout. The constructor finds each view by id and
 * writes it into the activity's fields, then wires the back button and the phone and code clear
 * icons to the activity's onViewClicked. unbind reverses this by nulling the activity's fields and
 * removing the three click listeners, and it may be called only once.
 */
package com.melvetor.medical.view.watch;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.textview.VerificationCodeTextView;
import com.ansen.shape.AnsenLinearLayout;

public class EditWatchContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to detect a second call.
   */
  private EditWatchContactActivity target;

  /**
   * This and the next two views are kept only so unbind can detach their click listeners.
   */
  private View view7f090141;

  private View view7f0903bf;

  private View view7f090402;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public EditWatchContactActivity_ViewBinding(EditWatchContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWatchContactActivity_ViewBinding(final EditWatchContactActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from the layout, so a renamed view
    // fails at bind time rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'et_code'", EditText.class);
    target.verificationCodeTextView = Utils.findRequiredViewAsType(source, R.id.verificationCodeTextView, "field 'verificationCodeTextView'", VerificationCodeTextView.class);
    target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_verificationCode, "field 'llVerificationCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onViewClicked'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    view7f0903bf = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verificationCode_delete, "field 'ivVerificationCodeDelete' and method 'onViewClicked'");
    target.ivVerificationCodeDelete = Utils.castView(view, R.id.iv_verificationCode_delete, "field 'ivVerificationCodeDelete'", ImageView.class);
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.al_submit = Utils.findRequiredViewAsType(source, R.id.al_submit, "field 'al_submit'", AnsenLinearLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.switch_sos = Utils.findRequiredViewAsType(source, R.id.switch_sos, "field 'switch_sos'", CheckBox.class);
    // The back button has no field, only the click binding, so its view is held just for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditWatchContactActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_code = null;
    target.verificationCodeTextView = null;
    target.llVerificationCode = null;
    target.ivPhoneDelete = null;
    target.ivVerificationCodeDelete = null;
    target.al_submit = null;
    target.right = null;
    target.switch_sos = null;

    // Removing the listeners means these views no longer hold references back to the activity.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

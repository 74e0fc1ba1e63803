/*
 * Connects EditSOSContactActivity to its layout. The constructor assigns ten views to the
 * activity's fields, then puts debouncing click listeners, all forwarding to onViewClicked, on the
 * back view and the two delete icons. Those three views are kept in one array instead of separate
 * fields, and unbind walks the array to detach them. right, the verification-code text view, the
 * code row and the submit layout get no listener here.
 */
package com.melvetor.medical.ui.sos;

import android.view.View;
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

public class EditSOSContactActivity_ViewBinding implements Unbinder {
  private EditSOSContactActivity target;

  /**
   * Holds the back view and the two delete icons, in that order, and is the only handle unbind has
   * for detaching their listeners.
   */
  private View[] views;

  public EditSOSContactActivity_ViewBinding(EditSOSContactActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditSOSContactActivity_ViewBinding(final EditSOSContactActivity target, View source) {
    this.target = target;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ivPhoneDelete = Utils.findRequiredViewAsType(source, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    // et_code is bound to the et_verificationCode id, so the field name and the layout id differ
    // on purpose in this lookup.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'et_code'", EditText.class);
    target.ivVerificationCodeDelete = Utils.findRequiredViewAsType(source, R.id.iv_verificationCode_delete, "field 'ivVerificationCodeDelete'", ImageView.class);
    target.verificationCodeTextView = Utils.findRequiredViewAsType(source, R.id.verificationCodeTextView, "field 'verificationCodeTextView'", VerificationCodeTextView.class);
    target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_verificationCode, "field 'llVerificationCode'", LinearLayout.class);
    target.al_submit = Utils.findRequiredViewAsType(source, R.id.al_submit, "field 'al_submit'", AnsenLinearLayout.class);
    // The delete icons are taken from the fields just assigned instead of being looked up again,
    // so those assignments must come first.
    views = new View[]{Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'"),
        target.ivPhoneDelete, target.ivVerificationCodeDelete};
    // Each entry gets its own debouncing listener that forwards the clicked view, so onViewClicked
    // tells the three apart by id.
    for (View view : views) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EditSOSContactActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.et_phone = null;
    target.ivPhoneDelete = null;
    target.et_code = null;
    target.ivVerificationCodeDelete = null;
    target.verificationCodeTextView = null;
    target.llVerificationCode = null;
    target.al_submit = null;
    // Listeners are removed through the array because the back view has no field of its own to
    // reach it by.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}

/*
 * Performs the ButterKnife binding for InviteFamilyLocationMemberView. The constructor fills the
 * two fields from the source view and routes clicks on the password text and both share rows to
 * onViewClicked. unbind clears the fields and the listeners. It can run only once, and a second
 * call throws IllegalStateException.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class InviteFamilyLocationMemberView_ViewBinding implements Unbinder {
  private InviteFamilyLocationMemberView target;

  /**
   * The three click sources, kept so unbind can remove their listeners.
   */
  private View[] views;

  public InviteFamilyLocationMemberView_ViewBinding(InviteFamilyLocationMemberView target) {
    this(target, target);
  }

  public InviteFamilyLocationMemberView_ViewBinding(final InviteFamilyLocationMemberView target, View source) {
    this.target = target;
    // Throws IllegalStateException if the id is absent or the view has a different type.
    target.tvPsw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'tvPsw'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    views = new View[]{target.tvPsw, Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_share_sms, "method 'onViewClicked'")};
    for (View view : views) {
      // DebouncingOnClickListener drops a click that arrives right after another bound click.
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
    InviteFamilyLocationMemberView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPsw = null;
    target.ivQrCode = null;
    // Removes the listeners so the views no longer point back to the target.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}

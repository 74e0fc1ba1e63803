/*
 * Connects PrivacyAgreementDialog to its layout. It looks up the tv text view and the no and yes
 * buttons under a root view, stores tv in the dialog, and sends clicks on both buttons to
 * onViewClicked. It keeps the two button views so that unbind can detach their listeners and drop
 * every reference it set.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PrivacyAgreementDialog_ViewBinding implements Unbinder {
  private PrivacyAgreementDialog target;

  private View view7f090671;

  private View view7f090f75;

  public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog target) {
    // With only the dialog given, the lookup searches the dialog window's decor view, so the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgreementDialog_ViewBinding(final PrivacyAgreementDialog target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // findRequiredView throws if the id is absent, and its message names the method the view was
    // needed for.
    view = Utils.findRequiredView(source, R.id.no, "method 'onViewClicked'");
    view7f090671 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, which filters out double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "method 'onViewClicked'");
    view7f090f75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyAgreementDialog target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;

    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f090f75.setOnClickListener(null);
    view7f090f75 = null;
  }
}

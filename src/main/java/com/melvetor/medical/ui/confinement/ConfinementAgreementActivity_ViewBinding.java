/*
 * Finds each view that the activity's annotated fields name inside a root view, assigns those
 * views to the fields, and routes taps on the back control to onViewClicked. unbind undoes all of
 * this by clearing the fields and the listener.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ConfinementAgreementActivity_ViewBinding implements Unbinder {
  private ConfinementAgreementActivity target;

  private View view7f090141;

  @UiThread
  public ConfinementAgreementActivity_ViewBinding(ConfinementAgreementActivity target) {
    // With no explicit root, the activity's decor view is searched, so any id in its window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfinementAgreementActivity_ViewBinding(final ConfinementAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept in view7f090141 so that unbind can detach its listener later.
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfinementAgreementActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tv = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

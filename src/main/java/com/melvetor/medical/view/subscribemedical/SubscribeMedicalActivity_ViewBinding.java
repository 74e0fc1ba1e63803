/*
 * Connects SubscribeMedicalActivity to its layout: the constructor finds five required views by id
 * and stores them in the activity's fields. It then attaches click listeners to three more views
 * (back, ll_one and ll_two), and each listener forwards to the activity's onViewClicked. Those
 * three views are kept in fields so that unbind can later detach their listeners and clear every
 * reference. unbind may run only once per binding, because a second call throws.
 */
package com.melvetor.medical.view.subscribemedical;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SubscribeMedicalActivity_ViewBinding implements Unbinder {
  private SubscribeMedicalActivity target;

  private View view2131296371;

  private View view2131297190;

  private View view2131297310;

  @UiThread
  public SubscribeMedicalActivity_ViewBinding(SubscribeMedicalActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeMedicalActivity_ViewBinding(final SubscribeMedicalActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the binding in the error raised when no view with that id
    // exists or it has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // The same local variable is reused for each clickable view, and each view is also copied into
    // its own field right away.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept only so unbind can remove this listener.
    view2131296371 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so onViewClicked
    // sees at most one click of a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_one, "method 'onViewClicked'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "method 'onViewClicked'");
    view2131297310 = view;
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
    SubscribeMedicalActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_one = null;
    target.tv_one = null;
    target.iv_two = null;
    target.tv_two = null;

    // Removing the listeners stops the views from holding callbacks that point back into the
    // activity after unbinding.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}

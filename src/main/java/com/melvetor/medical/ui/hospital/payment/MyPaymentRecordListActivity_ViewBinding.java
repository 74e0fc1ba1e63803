/*
 * Attaches MyPaymentRecordListActivity's status bar, title and RecyclerView fields from the layout
 * and sends back-view clicks to onViewClicked; unbind detaches them. The one-argument constructor
 * searches the activity's decor view, so the content must already be set. Each lookup throws if
 * its id is absent, and a second unbind throws because target is already cleared.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyPaymentRecordListActivity_ViewBinding implements Unbinder {
  private MyPaymentRecordListActivity target;

  /**
   * Keeps the back view so unbind can clear its listener.
   */
  private View view7f090141;

  public MyPaymentRecordListActivity_ViewBinding(MyPaymentRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPaymentRecordListActivity_ViewBinding(final MyPaymentRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The RecyclerView is looked up by the id declared in com.luck.picture.lib.R, so the layout
    // must use that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyPaymentRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

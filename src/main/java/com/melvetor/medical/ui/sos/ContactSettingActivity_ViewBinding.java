/*
 * Binds ContactSettingActivity's status bar, title and RecyclerView fields from the given root
 * view. Clicks on the back view are debounced and routed to onViewClicked with the clicked view.
 * unbind nulls those fields, removes the listener and refuses a second call.
 */
package com.melvetor.medical.ui.sos;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ContactSettingActivity_ViewBinding implements Unbinder {
  private ContactSettingActivity target;

  private View view7f090141;

  public ContactSettingActivity_ViewBinding(ContactSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactSettingActivity_ViewBinding(final ContactSettingActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredViewAsType throws if the view with this id is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
    ContactSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rv = null;

    // The listener is removed explicitly because nulling the field alone would leave the view
    // still pointing at the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

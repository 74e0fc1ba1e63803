/*
 * Binds RemoveFamilyMemberActivity's views and its two click targets, the remove button and the
 * cancel button, and undoes both on unbind. The remove button is looked up once and serves as both
 * the tvRemove field and a click source, so its lookup message names both uses. Any required view
 * missing from the source view throws while the binding is built.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class RemoveFamilyMemberActivity_ViewBinding implements Unbinder {
  private RemoveFamilyMemberActivity target;

  /**
   * Holds the remove button so unbind can detach its listener. view7f090aa1 does the same for the
   * cancel button.
   */
  private View view7f090dc5;

  private View view7f090aa1;

  public RemoveFamilyMemberActivity_ViewBinding(RemoveFamilyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoveFamilyMemberActivity_ViewBinding(final RemoveFamilyMemberActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it, and throws with the
    // field named if it is not.
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    view7f090dc5 = view;
    // The click goes through DebouncingOnClickListener, which drops repeats that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFamilyMember = Utils.findRequiredViewAsType(source, R.id.rv_family_member, "field 'rvFamilyMember'", RecyclerView.class);
    // The cancel button's id comes from io.rong.callkit.R. The button only gets a listener, and no
    // field in the activity holds it.
    view = Utils.findRequiredView(source, io.rong.callkit.R.id.tv_cancel, "method 'onViewClicked'");
    view7f090aa1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemoveFamilyMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvRemove = null;
    target.rvFamilyMember = null;

    // Listeners are removed before the fields are dropped, because the anonymous listeners hold
    // the activity.
    view7f090dc5.setOnClickListener(null);
    view7f090dc5 = null;
    view7f090aa1.setOnClickListener(null);
    view7f090aa1 = null;
  }
}

/*
 * Looks up the family group screen's views under a root view and stores them in the activity's
 * fields. It also routes clicks on the more-operation icon and the back button to the activity's
 * onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.melvetor.medical.ui.myfamily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class FamilyGroupActivity_ViewBinding implements Unbinder {
  private FamilyGroupActivity target;

  private View view2131297202;

  private View view2131296577;

  public FamilyGroupActivity_ViewBinding(FamilyGroupActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyGroupActivity_ViewBinding(final FamilyGroupActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
    target.rvFamilyMember = Utils.findRequiredViewAsType(source, R.id.rv_family_member, "field 'rvFamilyMember'", RecyclerView.class);
    target.alInvite = Utils.findRequiredViewAsType(source, R.id.al_invite, "field 'alInvite'", AnsenLinearLayout.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept in view2131297202 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_more_operation, "field 'ivMoreOperation' and method 'onViewClicked'");
    target.ivMoreOperation = Utils.castView(view, R.id.iv_more_operation, "field 'ivMoreOperation'", ImageView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a listener and no field, so view2131296577 is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyGroupActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvFamily = null;
    target.rvFamilyMember = null;
    target.alInvite = null;
    target.ivMoreOperation = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}

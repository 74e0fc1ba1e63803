/*
 * Binds the member detail screen's views into the activity's fields and routes clicks on the
 * remove action and the back button to its onViewClicked. The constructor does every lookup and
 * wires both listeners in one pass; unbind clears each field and detaches both listeners, and may
 * run only once.
 */
package com.melvetor.medical.ui.myfamily;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamilyMemberDetailActivity_ViewBinding implements Unbinder {
  private FamilyMemberDetailActivity target;

  private View view2131298318;

  private View view2131296577;

  public FamilyMemberDetailActivity_ViewBinding(FamilyMemberDetailActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberDetailActivity_ViewBinding(final FamilyMemberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The remove action is both a field and a click target, so it is found once, cast for the
    // field, and kept in view2131298318 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131298318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup below is required; a missing id or a view of the wrong type fails here rather
    // than later when the field is used.
    target.sdHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_headPic, "field 'sdHeadPic'", SimpleDraweeView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llHealthRecord = Utils.findRequiredViewAsType(source, R.id.ll_healthRecord, "field 'llHealthRecord'", LinearLayout.class);
    target.llFamilyDoctor = Utils.findRequiredViewAsType(source, R.id.ll_familyDoctor, "field 'llFamilyDoctor'", LinearLayout.class);
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.ll_relation, "field 'llRelation'", LinearLayout.class);
    // Back has a listener but no field, so view2131296577 is the only reference kept to it.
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
    FamilyMemberDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.sdHeadPic = null;
    target.tvRealName = null;
    target.tvRelation = null;
    target.tvIdcard = null;
    target.tvAge = null;
    target.tvGender = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvAddress = null;
    target.llHealthRecord = null;
    target.llFamilyDoctor = null;
    target.llRelation = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view2131298318.setOnClickListener(null);
    view2131298318 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}

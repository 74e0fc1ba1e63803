/*
 * Connects AddFamilyActivity's annotated fields and click handler to views found under a source
 * view, and undoes this in unbind. The constructor looks up each view id, casts it to the field's
 * type and assigns it. The five clickable views (right, et_relation, bt_sendVerifyCode, back,
 * tv_ensure) also get a DebouncingOnClickListener that forwards to onViewClicked, and each is kept
 * in a field of its own. unbind nulls every target field and removes those five listeners, so it
 * must follow the constructor and run only once.
 */
package com.melvetor.medical.view.addfamily;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null means the bindings were already
   * cleared.
   */
  private AddFamilyActivity target;

  /**
   * Kept only so unbind can detach their listeners; back and tv_ensure have no field in the
   * activity.
   */
  private View rightView;
  private View relationView;
  private View sendVerifyCodeView;
  private View backView;
  private View ensureView;

  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    // Searches the window's decor view, so every id is looked up in the whole activity layout;
    // setContentView must run first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is missing from the layout, so each
    // bound id must exist.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Reused for each clickable view, whose reference is then saved to its own field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.right, "field 'tv_right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onViewClicked applies its
    // own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_relation, "field 'et_relation' and method 'onViewClicked'");
    target.et_relation = Utils.castView(view, R.id.et_relation, "field 'et_relation'", TextView.class);
    relationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.rb_nan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rb_nan'", RadioButton.class);
    target.rb_nv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rb_nv'", RadioButton.class);
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.ll_relation, "field 'llRelation'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llIDcard = Utils.findRequiredViewAsType(source, R.id.ll_IDcard, "field 'llIDcard'", LinearLayout.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.llMedicalCard = Utils.findRequiredViewAsType(source, R.id.ll_medicalCard, "field 'llMedicalCard'", LinearLayout.class);
    target.llContactsName = Utils.findRequiredViewAsType(source, R.id.ll_contactsName, "field 'llContactsName'", LinearLayout.class);
    target.llContactsPhone = Utils.findRequiredViewAsType(source, R.id.ll_contactsPhone, "field 'llContactsPhone'", LinearLayout.class);
    target.llContactsIDCard = Utils.findRequiredViewAsType(source, R.id.ll_contactsIDCard, "field 'llContactsIDCard'", LinearLayout.class);
    target.etMedicalCard = Utils.findRequiredViewAsType(source, R.id.et_medicalCard, "field 'etMedicalCard'", EditText.class);
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contactsName, "field 'etContactsName'", EditText.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contactsPhone, "field 'etContactsPhone'", EditText.class);
    target.etContactsIDCard = Utils.findRequiredViewAsType(source, R.id.et_contactsIDCard, "field 'etContactsIDCard'", EditText.class);
    target.ll_verifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verifyCode, "field 'll_verifyCode'", LinearLayout.class);
    target.et_verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'et_verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sendVerifyCode, "field 'bt_sendVerifyCode' and method 'onViewClicked'");
    target.bt_sendVerifyCode = Utils.castView(view, R.id.bt_sendVerifyCode, "field 'bt_sendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and tv_ensure bind only a listener, since the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFamilyActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once; the local copy serves the rest of the method.
    this.target = null;

    target.statusBarView = null;
    target.tv_right = null;
    target.title = null;
    target.et_relation = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_idcard = null;
    target.rg_sex = null;
    target.rb_nan = null;
    target.rb_nv = null;
    target.llRelation = null;
    target.llName = null;
    target.llPhone = null;
    target.llIDcard = null;
    target.llSex = null;
    target.llMedicalCard = null;
    target.llContactsName = null;
    target.llContactsPhone = null;
    target.llContactsIDCard = null;
    target.etMedicalCard = null;
    target.etContactsName = null;
    target.etContactsPhone = null;
    target.etContactsIDCard = null;
    target.ll_verifyCode = null;
    target.et_verifyCode = null;
    target.bt_sendVerifyCode = null;

    // Removing the listeners drops the views' reference to the activity held through the
    // forwarding listeners.
    rightView.setOnClickListener(null);
    rightView = null;
    relationView.setOnClickListener(null);
    relationView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}

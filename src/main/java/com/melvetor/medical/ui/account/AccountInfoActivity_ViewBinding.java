/*
 * Connects AccountInfoActivity's views to its fields and sends clicks on eight of them to
 * onViewClicked, then undoes all of this in unbind. For each clickable id the constructor looks up
 * the view once, casts it into the activity's field if it has one, keeps it in a Click field and
 * attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind clears the
 * activity's fields, detaches every listener and drops the stored views; it can run only once.
 */
package com.melvetor.medical.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  /**
   * The Click fields keep the clickable views so unbind can remove their listeners; for back and
   * ll_delete_account, which have no field on the activity, they are the only reference.
   */
  private View sdHeadPicClick;

  private View tvAccountNameClick;

  private View tvAccountPhoneClick;

  private View tvAccountAuthClick;

  private View tvAccountCompanyClick;

  private View tvAccountPrivacyClick;

  private View backClick;

  private View llDeleteAccountClick;

  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched; findRequiredView fails with the quoted field or method
   * description when an id is missing from the layout.
   */
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    View view;
    // The same steps repeat for each clickable view: look it up once, cast it into the field, keep
    // it for unbind, and attach a debouncing listener that drops quick repeat taps before calling
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sd_headPic, "field 'sdHeadPic' and method 'onViewClicked'");
    target.sdHeadPic = Utils.castView(view, R.id.sd_headPic, "field 'sdHeadPic'", SimpleDraweeView.class);
    sdHeadPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName' and method 'onViewClicked'");
    target.tvAccountName = Utils.castView(view, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    tvAccountNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_phone, "field 'tvAccountPhone' and method 'onViewClicked'");
    target.tvAccountPhone = Utils.castView(view, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
    tvAccountPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_auth, "field 'tvAccountAuth' and method 'onViewClicked'");
    target.tvAccountAuth = Utils.castView(view, R.id.tv_account_auth, "field 'tvAccountAuth'", TextView.class);
    tvAccountAuthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_company, "field 'tvAccountCompany' and method 'onViewClicked'");
    target.tvAccountCompany = Utils.castView(view, R.id.tv_account_company, "field 'tvAccountCompany'", TextView.class);
    tvAccountCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_privacy, "field 'tvAccountPrivacy' and method 'onViewClicked'");
    target.tvAccountPrivacy = Utils.castView(view, R.id.tv_account_privacy, "field 'tvAccountPrivacy'", TextView.class);
    tvAccountPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and ll_delete_account are click targets only, not fields, so they are neither cast nor
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_account, "method 'onViewClicked'");
    llDeleteAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind call throws instead of clearing the views
    // twice.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.sdHeadPic = null;
    target.tvAccountName = null;
    target.tvAccountPhone = null;
    target.tvAccountAuth = null;
    target.tvAccountCompany = null;
    target.tvAccountPrivacy = null;

    // Removing each listener breaks the link from the view back to the activity through target
    // before the stored reference is dropped.
    sdHeadPicClick.setOnClickListener(null);
    sdHeadPicClick = null;
    tvAccountNameClick.setOnClickListener(null);
    tvAccountNameClick = null;
    tvAccountPhoneClick.setOnClickListener(null);
    tvAccountPhoneClick = null;
    tvAccountAuthClick.setOnClickListener(null);
    tvAccountAuthClick = null;
    tvAccountCompanyClick.setOnClickListener(null);
    tvAccountCompanyClick = null;
    tvAccountPrivacyClick.setOnClickListener(null);
    tvAccountPrivacyClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    llDeleteAccountClick.setOnClickListener(null);
    llDeleteAccountClick = null;
  }
}

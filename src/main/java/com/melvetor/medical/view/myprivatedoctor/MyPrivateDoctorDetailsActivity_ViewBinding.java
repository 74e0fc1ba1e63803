/*
 * Connects MyPrivateDoctorDetailsActivity's title, doctor text fields, iv_sc image and btn_type
 * button to views under a given root. Clicks on iv_sc, btn_type and back are all sent to the
 * activity's single onViewClicked, so that method has to tell the three apart by view id. The
 * constructor must run on the UI thread after the layout is set. unbind clears the fields and
 * listeners so the activity is no longer reachable through them.
 */
package com.melvetor.medical.view.myprivatedoctor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyPrivateDoctorDetailsActivity_ViewBinding implements Unbinder {
  private MyPrivateDoctorDetailsActivity target;

  private View view2131296736;

  private View view2131296368;

  private View view2131296371;

  @UiThread
  public MyPrivateDoctorDetailsActivity_ViewBinding(MyPrivateDoctorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPrivateDoctorDetailsActivity_ViewBinding(final MyPrivateDoctorDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws at bind time, with an error message that names
    // the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field \'title\'", TextView.class);
    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field \'tv_doc_name\'", TextView.class);
    target.tv_doc_jb = Utils.findRequiredViewAsType(source, R.id.tv_doc_jb, "field \'tv_doc_jb\'", TextView.class);
    target.tv_doc_yy = Utils.findRequiredViewAsType(source, R.id.tv_doc_yy, "field \'tv_doc_yy\'", TextView.class);
    target.tv_doc_ks = Utils.findRequiredViewAsType(source, R.id.tv_doc_ks, "field \'tv_doc_ks\'", TextView.class);
    target.tv_js = Utils.findRequiredViewAsType(source, R.id.tv_js, "field \'tv_js\'", TextView.class);
    // iv_sc and btn_type are stored on the activity and also kept here so their listeners can be
    // removed; the back view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.iv_sc, "field \'iv_sc\' and method \'onViewClicked\'");
    target.iv_sc = Utils.castView(view, R.id.iv_sc, "field \'iv_sc\'", ImageView.class);
    view2131296736 = view;
    // The debouncing listener drops a click that comes too soon after another one, before
    // onViewClicked sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type, "field \'btn_type\' and method \'onViewClicked\'");
    target.btn_type = Utils.castView(view, R.id.btn_type, "field \'btn_type\'", Button.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method \'onViewClicked\'");
    view2131296371 = view;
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
    MyPrivateDoctorDetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_doc_name = null;
    target.tv_doc_jb = null;
    target.tv_doc_yy = null;
    target.tv_doc_ks = null;
    target.tv_js = null;
    target.iv_sc = null;
    target.btn_type = null;

    // Listeners are removed from the stored views so the anonymous listeners, which hold the
    // activity, no longer reference it.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}

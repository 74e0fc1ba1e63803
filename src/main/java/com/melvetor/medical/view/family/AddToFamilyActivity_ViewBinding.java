/*
 * Connects AddToFamilyActivity's annotated fields and click handlers to the views under a root
 * view, and unbind takes them apart again. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the target. Each of the seven clickable views also gets a
 * listener that forwards to onViewClicked(View), and the root view gets one that forwards to the
 * no-argument onViewClicked(). Those clickable views are also kept in fields here so unbind can
 * remove their listeners, and unbind may run only once.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;

public class AddToFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private AddToFamilyActivity target;

  /**
   * This field and the six that follow each keep one clicked view, so unbind can detach its
   * listener; each is assigned once in the constructor.
   */
  private View view2131296371;

  private View view2131296988;

  private View view2131296616;

  private View view2131297106;

  private View view2131296412;

  private View view2131296413;

  private View view2131296406;

  /**
   * Root view passed to the constructor; it carries the no-argument click handler.
   */
  private View viewSource;

  @UiThread
  public AddToFamilyActivity_ViewBinding(AddToFamilyActivity target) {
    // Without an explicit root, the window's decor view is searched, so binding must follow
    // setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToFamilyActivity_ViewBinding(final AddToFamilyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is not found under source, so every
    // listed id must exist in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the type and fails with the field name in its message on a mismatch.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296371 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to
    // onViewClicked(View), where AntiShake filters again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are only looked up and cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWrite = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'llWrite'", LinearLayout.class);
    target.imgHeadFamily = Utils.findRequiredViewAsType(source, R.id.img_head_family, "field 'imgHeadFamily'", CircleImageView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.tvFamilyName1 = Utils.findRequiredViewAsType(source, R.id.tv_family_name1, "field 'tvFamilyName1'", TextView.class);
    target.tvFamilyPhone = Utils.findRequiredViewAsType(source, R.id.tv_family_phone, "field 'tvFamilyPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_family_call, "field 'etFamilyCall' and method 'onViewClicked'");
    target.etFamilyCall = Utils.castView(view, R.id.et_family_call, "field 'etFamilyCall'", EditText.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFamilyCall = Utils.findRequiredViewAsType(source, R.id.tv_family_call, "field 'tvFamilyCall'", TextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_family_call, "field 'llFamilyCall' and method 'onViewClicked'");
    target.llFamilyCall = Utils.castView(view, R.id.ll_family_call, "field 'llFamilyCall'", LinearLayout.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_say, "field 'btnGoSay' and method 'onViewClicked'");
    target.btnGoSay = Utils.castView(view, R.id.btn_go_say, "field 'btnGoSay'", Button.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_health_records, "field 'btnHealthRecords' and method 'onViewClicked'");
    target.btnHealthRecords = Utils.castView(view, R.id.btn_health_records, "field 'btnHealthRecords'", Button.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_family, "field 'btnAddFamily' and method 'onViewClicked'");
    target.btnAddFamily = Utils.castView(view, R.id.btn_add_family, "field 'btnAddFamily'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewSource = source;
    // The root view's listener calls the no-argument onViewClicked, a separate method from the one
    // the seven views use.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToFamilyActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above trips on any later call.
    this.target = null;

    // Every bound field is set to null so the activity no longer holds the views.
    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.right = null;
    target.ivWrite = null;
    target.llWrite = null;
    target.imgHeadFamily = null;
    target.tvFamilyName = null;
    target.tvFamilyName1 = null;
    target.tvFamilyPhone = null;
    target.etFamilyCall = null;
    target.tvFamilyCall = null;
    target.imgNext = null;
    target.llFamilyCall = null;
    target.btnGoSay = null;
    target.btnHealthRecords = null;
    target.btnAddFamily = null;

    // Each listener is detached before the view reference is dropped, because the listeners
    // capture target.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

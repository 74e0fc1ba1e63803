/*
 * Binds a MedicalRecordClipActivity's views to its fields and sends clicks on the back and add
 * buttons to its click handler, then undoes that binding. The constructor finds each view under a
 * root, checks its type and stores it in the activity's field. The two clickable views are also
 * kept here so unbind can detach their listeners. unbind clears fields and listeners and throws if
 * called again.
 */
package com.melvetor.medical.view.caseclip;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MedicalRecordClipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings already released.
   */
  private MedicalRecordClipActivity target;

  private View view7f090073;

  private View view7f090095;

  @UiThread
  public MedicalRecordClipActivity_ViewBinding(MedicalRecordClipActivity target) {
    // The decor view is the lookup root, so setContentView must already have run or required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalRecordClipActivity_ViewBinding(final MedicalRecordClipActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Throws if the id is missing from the layout; the string only describes the field in that
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llNoClip = Utils.findRequiredViewAsType(source, R.id.ll_no_clip, "field 'llNoClip'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // castView checks that the found view implements RefreshLayout before storing it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_clip, "field 'btn_add_clip' and method 'onViewClicked'");
    target.btn_add_clip = Utils.castView(view, R.id.btn_add_clip, "field 'btn_add_clip'", CommonButton.class);
    view7f090095 = view;
    // Debounced, so rapid repeat clicks are ignored; the activity's AntiShake check in
    // onViewClicked adds a second filter.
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
    MedicalRecordClipActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.llNoClip = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btn_add_clip = null;

    // Removing the listeners drops their references to the activity.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}

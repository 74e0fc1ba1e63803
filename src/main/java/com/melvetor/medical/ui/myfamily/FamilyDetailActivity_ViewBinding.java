/*
 * Connects FamilyDetailActivity's annotated fields and click handler to the views of its layout,
 * and later disconnects them. The constructor looks up each view by id under the given root and
 * assigns it to the target's field. It also routes clicks on the remove, save and back views to
 * onViewClicked. unbind reverses all of this once, and the binding cannot be used again
 * afterwards.
 */
package com.melvetor.medical.ui.myfamily;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  private FamilyDetailActivity target;

  private View rightView;
  private View alSaveView;
  private View backView;

  @UiThread
  public FamilyDetailActivity_ViewBinding(FamilyDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched within the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // A required lookup throws an exception naming the field or method when the id is missing from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which keeps a double
    // tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.etPatientRelation = Utils.findRequiredViewAsType(source, R.id.et_patient_relation, "field 'etPatientRelation'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.al_save, "field 'al_save' and method 'onViewClicked'");
    target.al_save = Utils.castView(view, R.id.al_save, "field 'al_save'", AnsenLinearLayout.class);
    alSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the activity, so it is kept only in backView, which lets
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    FamilyDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.tvPatientName = null;
    target.etPatientRelation = null;
    target.recyclerView = null;
    target.al_save = null;

    // Listeners are cleared as well as fields, so the views no longer hold the callbacks that
    // reference the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    alSaveView.setOnClickListener(null);
    alSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

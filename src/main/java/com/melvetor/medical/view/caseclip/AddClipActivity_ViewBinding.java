/*
 * Binds AddClipActivity's views and click handlers from a view tree, then releases them in unbind.
 * The constructor finds each required view by id and assigns it to the activity's field. For back,
 * right, both date controls and save it installs a debouncing listener that forwards to
 * onViewClicked; save gets a listener but no field. The clicked views are kept so unbind can
 * remove their listeners, and unbind clears the target first, so a second call throws.
 */
package com.melvetor.medical.view.caseclip;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddClipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AddClipActivity target;

  /**
   * The clickable views are held only so unbind can detach their listeners.
   */
  private View backClickView;

  private View rightClickView;

  private View etDocTimeClickView;

  private View imgDocTimeClickView;

  private View saveClickView;

  @UiThread
  public AddClipActivity_ViewBinding(AddClipActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClipActivity_ViewBinding(final AddClipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using this description in the message; castView
    // then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_doc_time, "field 'etDocTime' and method 'onViewClicked'");
    target.etDocTime = Utils.castView(view, R.id.et_doc_time, "field 'etDocTime'", EditText.class);
    etDocTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_doc_time, "field 'imgDocTime' and method 'onViewClicked'");
    target.imgDocTime = Utils.castView(view, R.id.img_doc_time, "field 'imgDocTime'", ImageView.class);
    imgDocTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDocHos = Utils.findRequiredViewAsType(source, R.id.et_doc_hos, "field 'etDocHos'", EditText.class);
    target.etDocDep = Utils.findRequiredViewAsType(source, R.id.et_doc_dep, "field 'etDocDep'", EditText.class);
    target.etDocText = Utils.findRequiredViewAsType(source, R.id.et_doc_text, "field 'etDocText'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Save is bound only for clicks; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.al_save, "method 'onViewClicked'");
    saveClickView = view;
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
    AddClipActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references after release.
    target.back = null;
    target.title = null;
    target.right = null;
    target.etDocTime = null;
    target.imgDocTime = null;
    target.etDocHos = null;
    target.etDocDep = null;
    target.etDocText = null;
    target.gridView = null;
    target.statusBarView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    etDocTimeClickView.setOnClickListener(null);
    etDocTimeClickView = null;
    imgDocTimeClickView.setOnClickListener(null);
    imgDocTimeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}

/*
 * Wires AddConditionActivity's fields to views in its layout, sends clicks on the back, photo and
 * commit views to onViewClicked, and undoes all of this in unbind. The constructor looks up each
 * id under the given root view and throws when a required view is missing or has the wrong type.
 * It keeps the three clickable views so their listeners can be removed later, and unbind may run
 * only once.
 */
package com.melvetor.medical.view.ghorderdetails;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddConditionActivity_ViewBinding implements Unbinder {
  private AddConditionActivity target;

  private View backView;
  private View imgAddPhotoView;
  private View btnCommitView;

  @UiThread
  public AddConditionActivity_ViewBinding(AddConditionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConditionActivity_ViewBinding(final AddConditionActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener filters repeated rapid clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_photo, "field 'imgAddPhoto' and method 'onViewClicked'");
    target.imgAddPhoto = Utils.castView(view, R.id.img_add_photo, "field 'imgAddPhoto'", ImageView.class);
    imgAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddConditionActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.etCondition = null;
    target.imgAddPhoto = null;
    target.btnCommit = null;
    target.titleNum = null;

    // Listeners are cleared so the views no longer hold this binding or the activity.
    backView.setOnClickListener(null);
    backView = null;
    imgAddPhotoView.setOnClickListener(null);
    imgAddPhotoView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}

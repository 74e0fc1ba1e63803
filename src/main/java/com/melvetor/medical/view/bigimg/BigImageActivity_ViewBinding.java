/*
 * Finds the required R.id.img ImageView under the given root, which is the window's decor view by
 * default, and stores it in the activity's img field; unbind() clears both that field and the
 * target.
 */
package com.melvetor.medical.view.bigimg;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

/**
 * Binds BigImageActivity's only view, the image.
 */
public class BigImageActivity_ViewBinding implements Unbinder {
  private BigImageActivity target;

  public BigImageActivity_ViewBinding(BigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
    this.target = target;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    BigImageActivity target = this.target;
    // A second unbind() fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.img = null;
  }
}

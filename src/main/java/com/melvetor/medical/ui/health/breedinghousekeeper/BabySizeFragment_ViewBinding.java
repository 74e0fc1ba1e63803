/*
 * Binds BabySizeFragment's sdBabyImg under the given root view and clears it on unbind. There is
 * no activity constructor, so a root view must always be supplied.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BabySizeFragment_ViewBinding implements Unbinder {
  private BabySizeFragment target;

  public BabySizeFragment_ViewBinding(BabySizeFragment target, View source) {
    this.target = target;

    target.sdBabyImg = Utils.findRequiredViewAsType(source, R.id.sd_baby_img, "field 'sdBabyImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BabySizeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdBabyImg = null;
  }
}

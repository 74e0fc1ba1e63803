/*
 * Assigns the sheet's month grid and confirm button fields from the views with matching ids, and
 * nulls both fields on unbind.
 */
package com.melvetor.medical.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class ResthomeSelectTimeDialog_ViewBinding implements Unbinder {
  private ResthomeSelectTimeDialog target;

  @UiThread
  public ResthomeSelectTimeDialog_ViewBinding(ResthomeSelectTimeDialog target) {
    // Searches the window's decor view, which already holds the content once the dialog
    // constructor has run its setup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResthomeSelectTimeDialog_ViewBinding(ResthomeSelectTimeDialog target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has a different type, naming the field in the
    // message.
    target.rvScheduling = Utils.findRequiredViewAsType(source, R.id.rv_audio_scheduling, "field 'rvScheduling'", RecyclerView.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", CommonCornerButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResthomeSelectTimeDialog target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScheduling = null;
    target.bt_confirm = null;
  }
}

/*
 * Fills the dialog's recyclerView field from the views under its window and clears it on unbind; a
 * second unbind throws.
 */
package com.melvetor.medical.widget;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class DialogSelectRelationship_ViewBinding implements Unbinder {
  private DialogSelectRelationship target;

  public DialogSelectRelationship_ViewBinding(DialogSelectRelationship target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogSelectRelationship_ViewBinding(DialogSelectRelationship target, View source) {
    this.target = target;
    // The lookup throws if no RecyclerView with this id exists under source, so the dialog's
    // content must be set before binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogSelectRelationship target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Connects BloodSugarRecordListActivity's bound fields to views found under a source view. It
 * routes clicks on the back and iv_write views to onViewClicked through debouncing listeners.
 * unbind reverses this: it clears the fields and detaches both listeners, and calling it a second
 * time throws IllegalStateException.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BloodSugarRecordListActivity_ViewBinding implements Unbinder {
  private BloodSugarRecordListActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090141;

  private View view7f09040a;

  public BloodSugarRecordListActivity_ViewBinding(BloodSugarRecordListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BloodSugarRecordListActivity_ViewBinding(final BloodSugarRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description string names the field or
    // method in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'onViewClicked'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BloodSugarRecordListActivity target = this.target;
    // Setting target to null first marks the binding as cleared, so a second call reaches this
    // check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.recyclerView = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}

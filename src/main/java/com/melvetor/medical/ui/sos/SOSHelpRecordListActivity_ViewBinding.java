/*
 * Connects SOSHelpRecordListActivity's three view fields to the views with matching ids in its
 * layout and sets them back to null on unbind.
 */
package com.melvetor.medical.ui.sos;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SOSHelpRecordListActivity_ViewBinding implements Unbinder {
  private SOSHelpRecordListActivity target;

  public SOSHelpRecordListActivity_ViewBinding(SOSHelpRecordListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SOSHelpRecordListActivity_ViewBinding(SOSHelpRecordListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SOSHelpRecordListActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rv = null;
  }
}

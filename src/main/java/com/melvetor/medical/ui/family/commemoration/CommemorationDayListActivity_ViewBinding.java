/*
 * Binds CommemorationDayListActivity's four view fields by id and sends taps on both the back and
 * create views to its onViewClicked(View), which switches on the view id. The two button views are
 * kept in fields so unbind can detach their listeners. unbind works once and throws if called
 * again.
 */
package com.melvetor.medical.ui.family.commemoration;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CommemorationDayListActivity_ViewBinding implements Unbinder {
  private CommemorationDayListActivity target;

  private View view7f090141;

  private View view7f090188;

  public CommemorationDayListActivity_ViewBinding(CommemorationDayListActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CommemorationDayListActivity_ViewBinding(final CommemorationDayListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
    target.rvCommemorationDay = Utils.findRequiredViewAsType(source, R.id.rv_commemorationDay, "field 'rvCommemorationDay'", RecyclerView.class);
    // statusBarView is found as a plain View with no type check, unlike the other fields.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the shared handler can tell back from create.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommemorationDayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFamily = null;
    target.rvCommemorationDay = null;
    target.statusBarView = null;
    target.title = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
  }
}

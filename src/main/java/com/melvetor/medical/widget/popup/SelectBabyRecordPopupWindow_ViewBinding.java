/*
 * Binds SelectBabyRecordPopupWindow to its inflated view: it fills listBabyRecord and routes
 * clicks on the root area and on the add-baby button to the same onViewClicked method. Each
 * listener passes along the clicked view so that method can branch on its id. unbind clears the
 * list field and both listeners, and fails if called twice.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;

public class SelectBabyRecordPopupWindow_ViewBinding implements Unbinder {
  private SelectBabyRecordPopupWindow target;

  /**
   * The clicked views are held so that unbind can detach their listeners.
   */
  private View rootView;

  private View alAddBabyView;

  public SelectBabyRecordPopupWindow_ViewBinding(final SelectBabyRecordPopupWindow target,
      View source) {
    this.target = target;

    target.listBabyRecord = Utils.findRequiredViewAsType(source, R.id.list_baby_record, "field 'listBabyRecord'", NestFullListView.class);
    View view;
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.rootView, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_add_baby, "method 'onViewClicked'");
    alAddBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBabyRecordPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above instead of touching released views.
    this.target = null;

    target.listBabyRecord = null;

    rootView.setOnClickListener(null);
    rootView = null;
    alAddBabyView.setOnClickListener(null);
    alAddBabyView = null;
  }
}

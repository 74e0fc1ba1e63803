/*
 * ButterKnife binding for CommonSelectListDialog. It assigns the title and wheel fields from the
 * dialog's window. Cancel and confirm are bound for clicks only, with no fields. unbind clears
 * everything once.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.contrarywind.view.WheelView;

public class CommonSelectListDialog_ViewBinding implements Unbinder {
  private CommonSelectListDialog target;

  private View cancelClickView;
  private View sureClickView;

  public CommonSelectListDialog_ViewBinding(CommonSelectListDialog target) {
    // Searches the decor view, so it needs the content set by setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public CommonSelectListDialog_ViewBinding(final CommonSelectListDialog target, View source) {
    this.target = target;

    target.tvDialogName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_name, "field 'tvDialogName'", TextView.class);
    target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", WheelView.class);
    View view;
    // This view has no field. It is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelClickView = view;
    // The debouncing listener suppresses a quick second tap, so confirm does not report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSelectListDialog target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogName = null;
    target.wheelview = null;

    // Removing the listeners drops their references to the dialog.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}

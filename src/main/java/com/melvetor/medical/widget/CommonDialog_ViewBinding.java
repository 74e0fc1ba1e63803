/*
 * ButterKnife binding for CommonDialog. CommonDialog.onCreate creates it through
 * ButterKnife.bind(this). It looks up each annotated view in the dialog's window, assigns the view
 * to the package-visible fields, and wires both buttons to onViewClicked. unbind reverses this and
 * can only succeed once.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  private View cancelClickView;
  private View ensureClickView;

  public CommonDialog_ViewBinding(CommonDialog target) {
    // Searches the window's decor view, which holds the layout set by setContentView, so binding
    // must come after that call.
    this(target, target.getWindow().getDecorView());
  }

  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type. The quoted text names
    // the field in that error.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'llContentView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_cancel, "field 'tvCommonDialogCancel' and method 'onViewClicked'");
    target.tvCommonDialogCancel = Utils.castView(view, R.id.tv_common_dialog_cancel, "field 'tvCommonDialogCancel'", TextView.class);
    cancelClickView = view;
    // The debouncing listener suppresses a quick repeat click, so a double tap does not call the
    // callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_ensure, "field 'tvCommonDialogEnsure' and method 'onViewClicked'");
    target.tvCommonDialogEnsure = Utils.castView(view, R.id.tv_common_dialog_ensure, "field 'tvCommonDialogEnsure'", TextView.class);
    ensureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCommonDialogCancel = null;
    target.tvCommonDialogEnsure = null;

    // Removing the listeners drops their references to the dialog.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    ensureClickView.setOnClickListener(null);
    ensureClickView = null;
  }
}

/*
 * Connects a ConsultationServicePopupWindow to its view. It assigns the two tag layouts from
 * source and attaches debounced listeners to tv_reset, tv_ensure and ll. All three call
 * onViewClicked with the tapped view, which then branches on its id; unbind clears the fields and
 * the listeners.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ConsultationServicePopupWindow_ViewBinding implements Unbinder {
  private ConsultationServicePopupWindow target;

  private View view7f090dcf;

  private View view7f090b82;

  private View view7f090450;

  public ConsultationServicePopupWindow_ViewBinding(
      final ConsultationServicePopupWindow target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent or the view is not a TagFlowLayout, so the layout
    // must hold both groups.
    target.tagPrice = Utils.findRequiredViewAsType(source, R.id.tag_price, "field 'tagPrice'", TagFlowLayout.class);
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tagTitle'", TagFlowLayout.class);
    // Each listener passes p0, the clicked view, so the popup can tell reset, ensure and ll apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f090dcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    view7f090b82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationServicePopupWindow target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagPrice = null;
    target.tagTitle = null;

    // Each view is stored only so its listener can be removed here, which drops the listeners'
    // references to the popup.
    view7f090dcf.setOnClickListener(null);
    view7f090dcf = null;
    view7f090b82.setOnClickListener(null);
    view7f090b82 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}

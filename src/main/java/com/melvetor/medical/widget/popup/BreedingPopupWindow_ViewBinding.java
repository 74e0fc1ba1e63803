/*
 * Connects BreedingPopupWindow to its inflated views. The constructor looks up list_breeding,
 * al_add_1, al_add_2 and rootView in the source view. It stores the first three in the popup's
 * fields and routes clicks on the last three to onViewClicked through debouncing listeners. unbind
 * reverses this; the view references are kept here so it can remove those listeners.
 */
package com.melvetor.medical.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.ansen.shape.AnsenLinearLayout;

public class BreedingPopupWindow_ViewBinding implements Unbinder {
  private BreedingPopupWindow target;

  private View alAdd1View;

  private View alAdd2View;

  private View rootView;

  public BreedingPopupWindow_ViewBinding(BreedingPopupWindow target, View source) {
    this.target = target;

    // The required lookups throw when an id is absent from the layout, so the popup layout must
    // contain all four ids.
    target.listBreeding = Utils.findRequiredViewAsType(source, R.id.list_breeding, "field 'listBreeding'", NestFullListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.al_add_1, "field 'alAdd1' and method 'onViewClicked'");
    target.alAdd1 = Utils.castView(view, R.id.al_add_1, "field 'alAdd1'", AnsenLinearLayout.class);
    alAdd1View = view;
    // Clicks pass through a DebouncingOnClickListener, so a rapid double tap on an add button is
    // handled once rather than opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_add_2, "field 'alAdd2' and method 'onViewClicked'");
    target.alAdd2 = Utils.castView(view, R.id.al_add_2, "field 'alAdd2'", AnsenLinearLayout.class);
    alAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BreedingPopupWindow target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBreeding = null;
    target.alAdd1 = null;
    target.alAdd2 = null;

    alAdd1View.setOnClickListener(null);
    alAdd1View = null;
    alAdd2View.setOnClickListener(null);
    alAdd2View = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}

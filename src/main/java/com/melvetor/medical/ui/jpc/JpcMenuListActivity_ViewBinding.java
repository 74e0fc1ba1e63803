/*
 * Binds JpcMenuListActivity's annotated fields to views found under a source view. It hooks the
 * two menu entries and the back button to onViewClicked through debouncing click listeners. Those
 * three clickable views are stored so that unbind can remove their listeners. unbind also nulls
 * every field on the target, and a second call throws because the target reference is cleared
 * first.
 */
package com.melvetor.medical.ui.jpc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenRelativeLayout;

public class JpcMenuListActivity_ViewBinding implements Unbinder {
  private JpcMenuListActivity target;

  private View alJpcMenu1View;

  private View alJpcMenu2View;

  private View backView;

  public JpcMenuListActivity_ViewBinding(JpcMenuListActivity target) {
    // The decor view is the search root, so ids are resolved across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public JpcMenuListActivity_ViewBinding(final JpcMenuListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // findRequiredView reports the given description if the id is absent. castView then checks
    // that the view is an AnsenRelativeLayout before it is stored both as the field and for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.al_jpc_menu_1, "field 'alJpcMenu1' and method 'onViewClicked'");
    target.alJpcMenu1 = Utils.castView(view, R.id.al_jpc_menu_1, "field 'alJpcMenu1'", AnsenRelativeLayout.class);
    alJpcMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_jpc_menu_2, "field 'alJpcMenu2' and method 'onViewClicked'");
    target.alJpcMenu2 = Utils.castView(view, R.id.al_jpc_menu_2, "field 'alJpcMenu2'", AnsenRelativeLayout.class);
    alJpcMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JpcMenuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.alJpcMenu1 = null;
    target.alJpcMenu2 = null;

    alJpcMenu1View.setOnClickListener(null);
    alJpcMenu1View = null;
    alJpcMenu2View.setOnClickListener(null);
    alJpcMenu2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

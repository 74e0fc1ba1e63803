/*
 * Binds BreedingHelpActivity's status bar view, title and back button, and forwards back clicks to
 * onViewClicked with no argument, since that handler takes none. unbind clears the fields and the
 * listener, and only one call is allowed.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class BreedingHelpActivity_ViewBinding implements Unbinder {
  private BreedingHelpActivity target;

  private View backView;

  public BreedingHelpActivity_ViewBinding(BreedingHelpActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BreedingHelpActivity_ViewBinding(final BreedingHelpActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a fast double tap on back calls finish only once before the reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BreedingHelpActivity target = this.target;
    // Throws on a repeated call, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

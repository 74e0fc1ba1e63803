/*
 * Fills ConfinementOrderListActivity's four @BindView fields from a root view. It makes the back
 * view call onViewClicked() through a debouncing listener. unbind() clears the fields and the
 * listener and may run only once.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ConfinementOrderListActivity_ViewBinding implements Unbinder {
  private ConfinementOrderListActivity target;

  private View backView;

  /**
   * Looks up views under the window's decor view, which holds them only after the content view is
   * set.
   */
  public ConfinementOrderListActivity_ViewBinding(ConfinementOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfinementOrderListActivity_ViewBinding(final ConfinementOrderListActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, matching the activity's onViewClicked() signature.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfinementOrderListActivity target = this.target;
    // Nulling target first makes any further unbind() throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

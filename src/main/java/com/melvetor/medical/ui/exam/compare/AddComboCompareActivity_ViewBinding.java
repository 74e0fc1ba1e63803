/*
 * Attaches the compare screen's fields to its layout views and sends clicks from three controls to
 * the activity's single handler. The back, begin-compare and add-compare views all call
 * onViewClicked(View) with the tapped view, and the activity switches on its id. unbind() nulls
 * the fields and detaches all three listeners once.
 */
package com.melvetor.medical.ui.exam.compare;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddComboCompareActivity_ViewBinding implements Unbinder {
  private AddComboCompareActivity target;

  /**
   * Three separate fields hold the clickable views so that each listener can be removed in
   * unbind().
   */
  private View view2131296392;

  private View view2131296410;

  private View view2131296577;

  /**
   * Finds views under the window's decor view, so the layout must be in place before this runs.
   */
  public AddComboCompareActivity_ViewBinding(AddComboCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddComboCompareActivity_ViewBinding(final AddComboCompareActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvMyCompareCombo = Utils.findRequiredViewAsType(source, R.id.rv_my_compare_combo, "field 'rvMyCompareCombo'", RecyclerView.class);
    target.tvBeginCompare = Utils.findRequiredViewAsType(source, R.id.tv_begin_compare, "field 'tvBeginCompare'", TextView.class);
    // Each control gets its own debouncing listener. Passing p0 lets the shared handler tell the
    // controls apart by id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_begin_compare, "method 'onViewClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_add_compare, "method 'onViewClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddComboCompareActivity target = this.target;
    // This guard makes unbind() usable once. Later calls throw instead of touching the nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvMyCompareCombo = null;
    target.tvBeginCompare = null;

    // Each listener is cleared before its reference, so none of the views keeps a link back to the
    // activity.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}

/*
 * Binds the title bar and history list of ImportIllnessDescActivity and routes debounced back
 * clicks to its onViewClicked; unbind clears them and may be called once.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ImportIllnessDescActivity_ViewBinding implements Unbinder {
  private ImportIllnessDescActivity target;

  /**
   * Stored only so unbind can detach its click listener.
   */
  private View view2131296577;

  public ImportIllnessDescActivity_ViewBinding(ImportIllnessDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImportIllnessDescActivity_ViewBinding(final ImportIllnessDescActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvIllnessDes = Utils.findRequiredViewAsType(source, R.id.rv_illness_des, "field 'rvIllnessDes'", RecyclerView.class);
    // Throws if no back view is found under the source, as the field lookups do for their ids.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImportIllnessDescActivity target = this.target;
    // A cleared binding has a null target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.rvIllnessDes = null;

    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}

/*
 * Connects CreateFamilyLocationActivity to its views. It binds the etPsw field and attaches one
 * debounced listener each to back, imgRight and tv_join, and every listener forwards the tapped
 * view to target.onViewClicked. The three click views are kept together in an array so that unbind
 * can detach them in a loop.
 */
package com.melvetor.medical.ui.familylocation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CreateFamilyLocationActivity_ViewBinding implements Unbinder {
  private CreateFamilyLocationActivity target;

  private View[] views;

  /**
   * This constructor binds against the activity's window decor view, so it works only once the
   * content view has been set.
   */
  public CreateFamilyLocationActivity_ViewBinding(CreateFamilyLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateFamilyLocationActivity_ViewBinding(final CreateFamilyLocationActivity target, View source) {
    this.target = target;
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    // Order in the array is back, imgRight, tv_join. The order has no effect on behaviour because
    // each view gets its own listener and the handler is given the clicked view.
    views = new View[]{Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.imgRight, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'")};
    for (View view : views) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CreateFamilyLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPsw = null;
    // Detaching every listener and dropping the array means no view keeps a path back to the
    // activity once unbind returns.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}

/*
 * Connects EditPatientInfoActivity to its layout. It finds the plain text field, the address row,
 * the district label and the street field, which the activity shows or hides by mode. It then puts
 * debouncing listeners on back, the district label and save, all forwarding to onViewClicked. The
 * district label is both a bound field and a click target, so the same view appears twice in the
 * constructor. unbind reverses both and may run only once.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melvetor.medical.view.R;

public class EditPatientInfoActivity_ViewBinding implements Unbinder {
  private EditPatientInfoActivity target;

  /**
   * Kept only so unbind can remove the back listener, since the activity has no field for that
   * view.
   */
  private View viewback;

  /**
   * Refers to the same view as target.tvDistrict, kept separately so unbind can detach its
   * listener after the field is nulled.
   */
  private View viewtv_district;

  private View viewtv_save;

  public EditPatientInfoActivity_ViewBinding(EditPatientInfoActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public EditPatientInfoActivity_ViewBinding(final EditPatientInfoActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. The address views are bound even in modes that hide them, so the
    // layout must contain them all.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_district, "method 'onViewClicked'");
    viewtv_district = view;
    // Debouncing keeps a quick double tap on the district label from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewtv_save = view;
    // A debounced save also keeps a double tap from posting the edit event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPatientInfoActivity target = this.target;
    // The first unbind nulls target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etContent = null;
    target.llAddress = null;
    target.tvDistrict = null;
    target.etAddress = null;
    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    viewback.setOnClickListener(null);
    viewback = null;
    viewtv_district.setOnClickListener(null);
    viewtv_district = null;
    viewtv_save.setOnClickListener(null);
    viewtv_save = null;
  }
}

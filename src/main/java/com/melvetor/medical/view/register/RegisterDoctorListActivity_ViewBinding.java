/*
 * Connects RegisterDoctorListActivity to its layout. The constructor looks up each view by id,
 * casts it and stores it in the matching field, and sends clicks on the back view to onViewClicked
 * through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.melvetor.medical.view.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegisterDoctorListActivity_ViewBinding implements Unbinder {
  private RegisterDoctorListActivity target;

  private View view7f090073;

  @UiThread
  public RegisterDoctorListActivity_ViewBinding(RegisterDoctorListActivity target) {
    // Searches the window's decor view as the root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterDoctorListActivity_ViewBinding(final RegisterDoctorListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws here, with the quoted field name in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etSearchDoctor = Utils.findRequiredViewAsType(source, R.id.et_search_doctor, "field 'etSearchDoctor'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterDoctorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check above and throws.
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etSearchDoctor = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listener stops late clicks from reaching the cleared activity.
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}

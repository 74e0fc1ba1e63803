/*
 * Connects CreateAddressActivity's view fields to the views in a layout, and sends clicks from the
 * district text, the back view and the commit button to the activity's onViewClicked, passing the
 * view that was clicked. The constructor looks up each required view by id and casts it to the
 * field's type. unbind undoes this by nulling the fields and removing the three listeners. It must
 * come after construction and may run only once.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as cleared.
   */
  private CreateAddressActivity target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener later.
   */
  private View view7f090d95;

  private View view7f090141;

  private View view7f090183;

  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
    target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", EditText.class);
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_receiver_district, "field 'tvReceiverDistrict' and method 'onViewClicked'");
    target.tvReceiverDistrict = Utils.castView(view, R.id.tv_receiver_district, "field 'tvReceiverDistrict'", TextView.class);
    view7f090d95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so the activity can tell which of the three views fired, for
        // example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.etReceiverAddress = Utils.findRequiredViewAsType(source, R.id.et_receiver_address, "field 'etReceiverAddress'", EditText.class);
    target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cbDefaultAddress'", CheckBox.class);
    target.cbShareAddress = Utils.findRequiredViewAsType(source, R.id.cb_share_address, "field 'cbShareAddress'", CheckBox.class);
    target.rvAddressLabel = Utils.findRequiredViewAsType(source, R.id.rv_address_label, "field 'rvAddressLabel'", RecyclerView.class);
    // The back view has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The commit button's id comes from the io.rong.imkit R class but is looked up in the same
    // layout.
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.btn_commit, "method 'onViewClicked'");
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAddressActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.tvReceiverDistrict = null;
    target.etReceiverAddress = null;
    target.cbDefaultAddress = null;
    target.cbShareAddress = null;
    target.rvAddressLabel = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f090d95.setOnClickListener(null);
    view7f090d95 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
  }
}

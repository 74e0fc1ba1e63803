/*
 * Binds a SelectHospitalActivity to its layout. The constructor resolves twenty-one views by id
 * into the activity's fields. It attaches debouncing click listeners to seven views: back, the
 * write row, the search box, tv_zh, tv_dj, tv_lx and the address row. All seven forward the
 * clicked view to the same onViewClicked, which must tell them apart by id. Views with a listener
 * are also kept in this object's own fields, so unbind can null the activity's fields and then
 * detach each listener, and it may do so only once.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHospitalActivity_ViewBinding implements Unbinder {
  private SelectHospitalActivity target;

  /**
   * The ll_address view has no field on the activity, so the stored views here are the only
   * references unbind can use to detach the seven listeners.
   */
  private View backView;

  private View llWriteView;

  private View searchBoxBgView;

  private View tvZhView;

  private View tvDjView;

  private View tvLxView;

  private View llAddressView;

  @UiThread
  public SelectHospitalActivity_ViewBinding(SelectHospitalActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHospitalActivity_ViewBinding(final SelectHospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, with the quoted description in
    // the message. castView then checks that the view really is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener captures the final target parameter. That is why target is declared final and
    // why unbind has to clear every listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and type-checked in a single
    // findRequiredViewAsType call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_write, "field 'llWrite' and method 'onViewClicked'");
    target.llWrite = Utils.castView(view, R.id.ll_write, "field 'llWrite'", LinearLayout.class);
    llWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_box_bg, "field 'searchBoxBg' and method 'onViewClicked'");
    target.searchBoxBg = Utils.castView(view, R.id.search_box_bg, "field 'searchBoxBg'", ImageView.class);
    searchBoxBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relSea = Utils.findRequiredViewAsType(source, R.id.rel_sea, "field 'relSea'", RelativeLayout.class);
    target.hospitalRecycleView = Utils.findRequiredViewAsType(source, R.id.hospital_recycleView, "field 'hospitalRecycleView'", RecyclerView.class);
    target.hospitalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hospital_refreshLayout, "field 'hospitalRefreshLayout'", SmartRefreshLayout.class);
    // ll and line_city come from findRequiredView with no cast, so their fields only need to
    // accept a plain View.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll_qt = Utils.findRequiredViewAsType(source, R.id.ll_qt, "field 'll_qt'", LinearLayout.class);
    target.line_city = Utils.findRequiredView(source, R.id.line_city, "field 'line_city'");
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    // The four tab radio buttons are only assigned here; this class attaches no listener to them.
    target.tab_one = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tab_one'", RadioButton.class);
    target.tab_two = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tab_two'", RadioButton.class);
    target.tab_three = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'tab_three'", RadioButton.class);
    target.tab_four = Utils.findRequiredViewAsType(source, R.id.tab_four, "field 'tab_four'", RadioButton.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // tv_zh, tv_dj and tv_lx share the same onViewClicked as the header views. Adding another such
    // view means a lookup, a stored view and a listener here, plus matching clears in unbind.
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tv_zh' and method 'onViewClicked'");
    target.tv_zh = Utils.castView(view, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    tvZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dj, "field 'tv_dj' and method 'onViewClicked'");
    target.tv_dj = Utils.castView(view, R.id.tv_dj, "field 'tv_dj'", TextView.class);
    tvDjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lx, "field 'tv_lx' and method 'onViewClicked'");
    target.tv_lx = Utils.castView(view, R.id.tv_lx, "field 'tv_lx'", TextView.class);
    tvLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_address is only a click target. The activity gets no field for it, but the id must still
    // exist in the layout or construction throws.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHospitalActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one view fields on the activity are nulled, so it no longer holds the layout's
    // views.
    target.back = null;
    target.title = null;
    target.tv_right = null;
    target.ivWrite = null;
    target.llWrite = null;
    target.searchBoxBg = null;
    target.relSea = null;
    target.hospitalRecycleView = null;
    target.hospitalRefreshLayout = null;
    target.ll = null;
    target.ll_qt = null;
    target.line_city = null;
    target.ll_city = null;
    target.tab_one = null;
    target.tab_two = null;
    target.tab_three = null;
    target.tab_four = null;
    target.tv_city = null;
    target.tv_zh = null;
    target.tv_dj = null;
    target.tv_lx = null;

    // Every stored view is non-null here, because the constructor either assigned all seven or
    // threw before the object existed.
    backView.setOnClickListener(null);
    backView = null;
    llWriteView.setOnClickListener(null);
    llWriteView = null;
    searchBoxBgView.setOnClickListener(null);
    searchBoxBgView = null;
    tvZhView.setOnClickListener(null);
    tvZhView = null;
    tvDjView.setOnClickListener(null);
    tvDjView = null;
    tvLxView.setOnClickListener(null);
    tvLxView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}

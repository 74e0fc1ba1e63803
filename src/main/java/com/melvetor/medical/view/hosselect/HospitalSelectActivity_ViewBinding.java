/*
 * Connects HospitalSelectActivity's ButterKnife fields to their views and sends clicks on back and
 * ll_one to onViewClicked. The constructor looks up every required id and throws if one is missing
 * or of the wrong type. It keeps the two clickable views in fields. unbind may run only once: it
 * nulls the activity's fields and removes those listeners, so the views no longer reference the
 * activity.
 */
package com.melvetor.medical.view.hosselect;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.hosselect.view.SideBar;

import info.hoang8f.android.segmented.SegmentedGroup;

public class HospitalSelectActivity_ViewBinding implements Unbinder {
  private HospitalSelectActivity target;

  /**
   * The back button, kept so that unbind can detach its listener.
   */
  private View view2131296371;

  /**
   * The ll_one view, kept for the same reason; the activity has no field for it.
   */
  private View view2131297190;

  @UiThread
  public HospitalSelectActivity_ViewBinding(HospitalSelectActivity target) {
    // With only the activity given, ids are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalSelectActivity_ViewBinding(final HospitalSelectActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is found once, then cast and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296371 = view;
    // DebouncingOnClickListener passes the click to doClick, which forwards it to the activity's
    // handler; onViewClicked then applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneRb = Utils.findRequiredViewAsType(source, R.id.one_rb, "field 'oneRb'", RadioButton.class);
    target.twoRb = Utils.findRequiredViewAsType(source, R.id.two_rb, "field 'twoRb'", RadioButton.class);
    target.sgTopbar = Utils.findRequiredViewAsType(source, R.id.sg_topbar, "field 'sgTopbar'", SegmentedGroup.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // ll_one has only a click binding, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.ll_one, "method 'onViewClicked'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSelectActivity target = this.target;
    // Calling unbind a second time throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.oneRb = null;
    target.twoRb = null;
    target.sgTopbar = null;
    target.sortListView = null;
    target.sideBar = null;
    target.dialog = null;
    target.mTvTitle = null;
    target.mEtSearch = null;

    // The listeners are removed so the views stop holding the anonymous listeners and, through
    // them, the activity.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
  }
}

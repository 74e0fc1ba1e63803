/*
 * Looks up the activity's views by id, assigns them to its bound fields, and routes clicks on
 * back, btn_sure_sure and tv_search to onViewClicked through DebouncingOnClickListener. unbind
 * reverses this: it nulls the fields and detaches the three click listeners, and it may run only
 * once per binding.
 */
package com.melvetor.medical.view.privatedoctor.keshi;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectKeshiActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind sees null and throws.
   */
  private SelectKeshiActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131231369;

  private View view2131231793;

  private View view2131231844;

  @UiThread
  public SelectKeshiActivity_ViewBinding(SelectKeshiActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectKeshiActivity_ViewBinding(final SelectKeshiActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The findRequired* calls throw if the id is absent from the layout, and the message names the
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mainRecyclerviewAll = Utils.findRequiredViewAsType(source, R.id.main_recyclerviewAll, "field 'mainRecyclerviewAll'", RecyclerView.class);
    target.mainRecyclerviewDetail = Utils.findRequiredViewAsType(source, R.id.main_recyclerviewDetail, "field 'mainRecyclerviewDetail'", RecyclerView.class);
    target.et_doctor_name = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'et_doctor_name'", EditText.class);
    // btn_sure_sure and tv_search are bound for clicks only; no field holds them.
    view = Utils.findRequiredView(source, R.id.btn_sure_sure, "method 'onViewClicked'");
    view2131231844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131231793 = view;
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
    SelectKeshiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mainRecyclerviewAll = null;
    target.mainRecyclerviewDetail = null;
    target.et_doctor_name = null;

    // The listeners are cleared so these views stop calling into the released activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231844.setOnClickListener(null);
    view2131231844 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
  }
}

/*
 * Binds the views of a RegisterHospitalListActivity to its fields and routes clicks on five views
 * to the activity's onViewClicked. The constructor looks up each view under a source root and
 * assigns the target's fields. It also keeps the five clickable views in its own fields, so that
 * unbind can detach their listeners. unbind must run at most once, after the constructor; it
 * clears every target field it set, then removes and releases the listeners.
 */
package com.melvetor.medical.ui.hospital.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegisterHospitalListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, which unbind
   * checks for.
   */
  private RegisterHospitalListActivity target;

  /**
   * Each of these five fields keeps a clickable view found in the constructor so that unbind can
   * remove its listener.
   */
  private View view7f0904b0;

  private View view7f0904b1;

  private View view7f090141;

  private View view7f0905bd;

  private View view7f09049e;

  public RegisterHospitalListActivity_ViewBinding(RegisterHospitalListActivity target) {
    // Searches every id from the window's decor view, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterHospitalListActivity_ViewBinding(final RegisterHospitalListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // views fails here rather than leaving a null field; the string names the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // One lookup serves both the field cast and the click listener, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.ll_condition1, "field 'llCondition1' and method 'onViewClicked'");
    target.llCondition1 = Utils.castView(view, R.id.ll_condition1, "field 'llCondition1'", LinearLayout.class);
    view7f0904b0 = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition2, "field 'llCondition2' and method 'onViewClicked'");
    target.llCondition2 = Utils.castView(view, R.id.ll_condition2, "field 'llCondition2'", LinearLayout.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition1, "field 'tvCondition1'", TextView.class);
    target.ivCondition1 = Utils.findRequiredViewAsType(source, R.id.iv_condition1, "field 'ivCondition1'", ImageView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tvCondition2'", TextView.class);
    target.ivCondition2 = Utils.findRequiredViewAsType(source, R.id.iv_condition2, "field 'ivCondition2'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // back, ll_search and ll_city get no field on the target; they are kept only here, for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    view7f09049e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterHospitalListActivity target = this.target;
    // A second call throws here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.tvCity = null;
    target.llCondition1 = null;
    target.llCondition2 = null;
    target.tvCondition1 = null;
    target.ivCondition1 = null;
    target.tvCondition2 = null;
    target.ivCondition2 = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Each anonymous listener captures target, so it must be removed, or the activity stays
    // reachable through these views.
    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
    view7f09049e.setOnClickListener(null);
    view7f09049e = null;
  }
}

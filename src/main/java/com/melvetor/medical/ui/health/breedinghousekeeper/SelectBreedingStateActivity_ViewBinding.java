/*
 * Binds SelectBreedingStateActivity's two view fields and routes clicks from eleven views to its
 * onViewClicked: the back button, two state entries and eight shortcut rows. Each clickable view
 * is stored in its own field so that unbind can detach its listener later. unbind also nulls the
 * activity's fields and clears its own reference to the activity.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectBreedingStateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already released.
   */
  private SelectBreedingStateActivity target;

  /**
   * There is one field per clickable view, kept only for unbind.
   */
  private View view1418;

  private View view1149;

  private View view114a;

  private View view1111;

  private View view1112;

  private View view1113;

  private View view1114;

  private View view1115;

  private View view1116;

  private View view1117;

  private View view1118;

  /**
   * Binds against the activity window's decor view, which covers all of its content.
   */
  public SelectBreedingStateActivity_ViewBinding(SelectBreedingStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectBreedingStateActivity_ViewBinding(final SelectBreedingStateActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field, and a view of the wrong type for
    // ll_layout fails inside findRequiredViewAsType.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // All eleven listeners have the same shape: a DebouncingOnClickListener that ignores repeat
    // clicks while one is pending and hands the view to onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view1418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views are looked up in the same order as the ids in the activity's @OnClick list. Any of
    // them missing from the layout makes construction fail before later listeners are attached.
    view = Utils.findRequiredView(source, R.id.ll_breeding_state1, "method 'onViewClicked'");
    view1149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_breeding_state2, "method 'onViewClicked'");
    view114a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    view1111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    view1112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    view1113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
    view1114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    view1115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    view1116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    view1117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onViewClicked'");
    view1118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBreedingStateActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw IllegalStateException instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, so touching them after unbind throws
    // NullPointerException.
    target.statusBarView = null;
    target.llLayout = null;

    // Each of the eleven views drops its listener, ending the reference chain from the view back
    // to the activity.
    view1418.setOnClickListener(null);
    view1418 = null;
    view1149.setOnClickListener(null);
    view1149 = null;
    view114a.setOnClickListener(null);
    view114a = null;
    view1111.setOnClickListener(null);
    view1111 = null;
    view1112.setOnClickListener(null);
    view1112 = null;
    view1113.setOnClickListener(null);
    view1113 = null;
    view1114.setOnClickListener(null);
    view1114 = null;
    view1115.setOnClickListener(null);
    view1115 = null;
    view1116.setOnClickListener(null);
    view1116 = null;
    view1117.setOnClickListener(null);
    view1117 = null;
    view1118.setOnClickListener(null);
    view1118 = null;
  }
}

/*
 * Binds the views of the blood-sugar statistics screen into the activity's fields and routes
 * clicks on ten views to a single handler, target.onViewClicked, then reverses all of it in
 * unbind. The two-argument constructor looks up each view under the given root, casting it to the
 * field's type, and the one-argument form uses the activity window's decor view as that root.
 * Every view that gets a listener is also kept in a private field here, so that unbind can detach
 * the listener later. The constructor needs the activity's layout to be in place already, and
 * unbind may be called only once per instance.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.ansen.shape.AnsenLinearLayout;

public class BloodSugarStatisticActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private BloodSugarStatisticActivity target;

  /**
   * Each of the ten View fields that follow holds one view that was given a click listener, kept
   * only so unbind can remove that listener again; views that are merely assigned to activity
   * fields are not stored here.
   */
  private View view7f090a00;

  private View view7f09080e;

  private View view7f090a3d;

  private View view7f09009c;

  private View view7f09009e;

  private View view7f09033f;

  private View view7f090141;

  private View view7f090b79;

  private View view7f0905a4;

  private View view7f09034b;

  /**
   * Searches the whole window hierarchy, so every bound id must appear somewhere in the activity's
   * content.
   */
  public BloodSugarStatisticActivity_ViewBinding(BloodSugarStatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in statement order, and a missing id or a view of the wrong type throws at the
   * first failing lookup, which leaves the later fields unset; the quoted description passed to
   * each lookup is used only in that error message.
   */
  public BloodSugarStatisticActivity_ViewBinding(final BloodSugarStatisticActivity target,
      View source) {
    this.target = target;

    View view;
    target.listView_week = Utils.findRequiredViewAsType(source, R.id.listView_week, "field 'listView_week'", NestFullListView.class);
    target.listView_bloodSugarData = Utils.findRequiredViewAsType(source, R.id.listView_bloodSugarData, "field 'listView_bloodSugarData'", NestFullListView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // For a view that is both a field and a click target, it is found once, cast into the activity
    // field, stored in the matching private field and then given a listener.
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
    view7f090a00 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, io.rong.imkit.R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
    view7f09080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The has-data and empty-data containers are bound as plain fields; the activity chooses which
    // one to show.
    target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_hasData, "field 'llHasData'", LinearLayout.class);
    target.llEmptyData = Utils.findRequiredViewAsType(source, R.id.ll_emptyData, "field 'llEmptyData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addRecord, "field 'tvAddRecord' and method 'onViewClicked'");
    target.tvAddRecord = Utils.castView(view, R.id.tv_addRecord, "field 'tvAddRecord'", TextView.class);
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_bloodTarget, "field 'alBloodTarget' and method 'onViewClicked'");
    target.alBloodTarget = Utils.castView(view, R.id.al_bloodTarget, "field 'alBloodTarget'", AnsenLinearLayout.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_bloodWarning, "field 'alBloodWarning' and method 'onViewClicked'");
    target.alBloodWarning = Utils.castView(view, R.id.al_bloodWarning, "field 'alBloodWarning'", AnsenLinearLayout.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five target labels and the low, standard and high count labels are display-only and get
    // no listener.
    target.tvTarget1 = Utils.findRequiredViewAsType(source, R.id.tv_target_1, "field 'tvTarget1'", TextView.class);
    target.tvTarget2 = Utils.findRequiredViewAsType(source, R.id.tv_target_2, "field 'tvTarget2'", TextView.class);
    target.tvTarget3 = Utils.findRequiredViewAsType(source, R.id.tv_target_3, "field 'tvTarget3'", TextView.class);
    target.tvTarget4 = Utils.findRequiredViewAsType(source, R.id.tv_target_4, "field 'tvTarget4'", TextView.class);
    target.tvTarget5 = Utils.findRequiredViewAsType(source, R.id.tv_target_5, "field 'tvTarget5'", TextView.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_dateRange, "field 'tvDateRange'", TextView.class);
    target.tvLowCount = Utils.findRequiredViewAsType(source, R.id.tv_lowCount, "field 'tvLowCount'", TextView.class);
    target.tvStandardCount = Utils.findRequiredViewAsType(source, R.id.tv_standardCount, "field 'tvStandardCount'", TextView.class);
    target.tvHighCount = Utils.findRequiredViewAsType(source, R.id.tv_highCount, "field 'tvHighCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_after_7_day, "field 'iv_after_7_day' and method 'onViewClicked'");
    target.iv_after_7_day = Utils.castView(view, R.id.iv_after_7_day, "field 'iv_after_7_day'", ImageView.class);
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_family is bound as a field only, with no listener.
    target.rv_family = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rv_family'", RecyclerView.class);
    // The last four views get a listener but no activity field, so this class holds the only
    // reference to them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty_addRecord, "method 'onViewClicked'");
    view7f090b79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recordList, "method 'onViewClicked'");
    view7f0905a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_before_7_day, "method 'onViewClicked'");
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and clearing this.target first means that any later call
    // throws instead of nulling the fields a second time.
    BloodSugarStatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field drops the activity's references to its views once the bindings
    // are released.
    target.listView_week = null;
    target.listView_bloodSugarData = null;
    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.llHasData = null;
    target.llEmptyData = null;
    target.tvAddRecord = null;
    target.alBloodTarget = null;
    target.alBloodWarning = null;
    target.tvTarget1 = null;
    target.tvTarget2 = null;
    target.tvTarget3 = null;
    target.tvTarget4 = null;
    target.tvTarget5 = null;
    target.tvDateRange = null;
    target.tvLowCount = null;
    target.tvStandardCount = null;
    target.tvHighCount = null;
    target.iv_after_7_day = null;
    target.rv_family = null;

    // Each listener captures target, so removing it from the view also removes the view's path
    // back to the activity.
    view7f090a00.setOnClickListener(null);
    view7f090a00 = null;
    view7f09080e.setOnClickListener(null);
    view7f09080e = null;
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090b79.setOnClickListener(null);
    view7f090b79 = null;
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
  }
}

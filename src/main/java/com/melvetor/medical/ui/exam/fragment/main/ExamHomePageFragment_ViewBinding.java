/*
 * Connects ExamHomePageFragment to its inflated layout. The constructor looks up nine views into
 * the fragment's fields. It then wires eleven clickable views (back, the city row, the search area
 * and the eight exam-type entries) to debounced listeners that all forward the tapped view to
 * target.onViewClicked. Each clickable view is kept in its own field so that unbind can clear
 * exactly those listeners, and unbind may run only once.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout1;
import com.melvetor.medical.widget.ExamOrgFilterConditionLayout;
import com.youth.banner.Banner;

public class ExamHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks a binding that has already been
   * released.
   */
  private ExamHomePageFragment target;

  /**
   * The view fields below are held only so unbind can remove their listeners; each is assigned
   * once in the constructor.
   */
  private View view2131296577;

  private View view2131297438;

  private View view2131296530;

  private View view2131296927;

  private View view2131296928;

  private View view2131296929;

  private View view2131296930;

  private View view2131296931;

  private View view2131296932;

  private View view2131296933;

  private View view2131296934;

  /**
   * Field lookups come first, then the click wiring; every required lookup throws if its ID is
   * missing from source, so a layout lacking any of these views fails here rather than later.
   */
  public ExamHomePageFragment_ViewBinding(final ExamHomePageFragment target, View source) {
    this.target = target;

    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
    // The view pager's ID is taken from the R class of the io.rong.callkit package rather than
    // this app's R, so the layout must use that ID for the lookup to succeed.
    target.viewPager = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.examComboFilterConditionLayout1 = Utils.findRequiredViewAsType(source, R.id.examComboFilterConditionLayout, "field 'examComboFilterConditionLayout1'", ExamComboFilterConditionLayout1.class);
    target.examOrgFilterConditionLayout = Utils.findRequiredViewAsType(source, R.id.examOrgFilterConditionLayout, "field 'examOrgFilterConditionLayout'", ExamOrgFilterConditionLayout.class);
    // ll_city is bound twice, once as the llCity field and once below as a click target, and both
    // refer to the same view.
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // statusBarView is looked up without a type check because the field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    // Every listener in this constructor is an identical debounced forwarder, so onViewClicked
    // must tell the sources apart by the ID of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search area has no field of its own; tapping it reaches the fragment only through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.al_search, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // exam_type_1 through exam_type_8 are wired one by one in the same way; adding a ninth type
    // needs both a new field and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.exam_type_1, "method 'onViewClicked'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_type_2, "method 'onViewClicked'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_type_3, "method 'onViewClicked'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_type_4, "method 'onViewClicked'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_type_5, "method 'onViewClicked'");
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_type_6, "method 'onViewClicked'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_type_7, "method 'onViewClicked'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_type_8, "method 'onViewClicked'");
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamHomePageFragment target = this.target;
    // A second unbind throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be released while the fragment object itself
    // still exists.
    target.tvCity = null;
    target.banner = null;
    target.slidingPaneLayout = null;
    target.viewPager = null;
    target.examComboFilterConditionLayout1 = null;
    target.examOrgFilterConditionLayout = null;
    target.llCity = null;
    target.appBarLayout = null;
    target.statusBarView = null;
    // Each listener captures target, so every one must be removed to break the path from a view
    // back to the fragment.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
  }
}

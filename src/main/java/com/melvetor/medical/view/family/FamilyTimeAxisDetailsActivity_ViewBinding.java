/*
 * Binds FamilyTimeAxisDetailsActivity's layout views into its fields and wires clicks on the back
 * icon, edit icon and image banner to its onViewClicked. Each view is found by id in the given
 * root and, where the field needs it, cast to ImageView, TextView, LinearLayout or Banner; a
 * missing or wrongly typed view fails during binding. unbind nulls every bound field and removes
 * the three click listeners, and it may run only once.
 */
package com.melvetor.medical.view.family;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.youth.banner.Banner;

public class FamilyTimeAxisDetailsActivity_ViewBinding implements Unbinder {
  private FamilyTimeAxisDetailsActivity target;

  /**
   * The three clickable views are held here because unbind needs them to remove their listeners
   * after the activity's fields have been cleared.
   */
  private View backView;

  private View ivWriteView;

  private View detailsBannerView;

  @UiThread
  public FamilyTimeAxisDetailsActivity_ViewBinding(FamilyTimeAxisDetailsActivity target) {
    // Searches from the window's decor view, which holds the views only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyTimeAxisDetailsActivity_ViewBinding(final FamilyTimeAxisDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, because the field is declared as View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
    target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
    ivWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWrite = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'llWrite'", LinearLayout.class);
    target.tvDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_details_date, "field 'tvDetailsDate'", TextView.class);
    // The banner gets a click listener too, but onViewClicked has no case for its id, so the click
    // only passes through the anti-shake check.
    view = Utils.findRequiredView(source, R.id.details_banner, "field 'detailsBanner' and method 'onViewClicked'");
    target.detailsBanner = Utils.castView(view, R.id.details_banner, "field 'detailsBanner'", Banner.class);
    detailsBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_details_content, "field 'tvDetailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyTimeAxisDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw "Bindings already cleared." instead
    // of running again.
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.right = null;
    target.ivWrite = null;
    target.llWrite = null;
    target.tvDetailsDate = null;
    target.detailsBanner = null;
    target.tvDetailsContent = null;

    // The listeners are removed through the saved views, because the activity's fields no longer
    // point to them.
    backView.setOnClickListener(null);
    backView = null;
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
    detailsBannerView.setOnClickListener(null);
    detailsBannerView = null;
  }
}

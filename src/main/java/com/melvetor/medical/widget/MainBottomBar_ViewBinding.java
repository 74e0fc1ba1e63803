/*
 * Wires MainBottomBar to its inflated layout. It stores the three tab containers and the ten icon
 * and label views in the bar's fields, and attaches debounced click listeners to all five
 * containers. unbind nulls those fields and detaches the listeners. A missing id or wrong view
 * type fails during construction, with a message naming the field or method involved.
 */
package com.melvetor.medical.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MainBottomBar_ViewBinding implements Unbinder {
  private MainBottomBar target;

  private View view2131297837;

  private View view2131297835;

  private View view2131297862;

  private View view2131297845;

  private View view2131297844;

  /**
   * The bar itself is the search root, because its layout is inflated into it with attachToRoot
   * true.
   */
  public MainBottomBar_ViewBinding(MainBottomBar target) {
    this(target, target);
  }

  public MainBottomBar_ViewBinding(final MainBottomBar target, View source) {
    this.target = target;

    View view;
    // A container that is also a field is found once, cast to LinearLayout and then given a
    // listener, so the field and the view kept here are the same object.
    view = Utils.findRequiredView(source, R.id.main_family, "field 'mainFamily' and method 'onViewClicked'");
    target.mainFamily = Utils.castView(view, R.id.main_family, "field 'mainFamily'", LinearLayout.class);
    view2131297837 = view;
    // Each listener forwards the clicked container to onViewClicked, which picks the tab index
    // from its id. The shared debouncing drops further clicks on any debounced view until its
    // posted re-enable task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_homePage, "field 'mainHomePage' and method 'onViewClicked'");
    target.mainHomePage = Utils.castView(view, R.id.main_homePage, "field 'mainHomePage'", LinearLayout.class);
    view2131297835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons and labels only receive fields and get no listener here; tab clicks are handled
    // through the containers.
    target.mainImageHome = Utils.findRequiredViewAsType(source, R.id.main_image_home, "field 'mainImageHome'", ImageView.class);
    target.mainTextHome = Utils.findRequiredViewAsType(source, R.id.main_text_home, "field 'mainTextHome'", TextView.class);
    target.mainImageFamily = Utils.findRequiredViewAsType(source, R.id.main_image_family, "field 'mainImageFamily'", ImageView.class);
    target.mainTextFamily = Utils.findRequiredViewAsType(source, R.id.main_text_family, "field 'mainTextFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_today, "field 'mainToday' and method 'onViewClicked'");
    target.mainToday = Utils.castView(view, R.id.main_today, "field 'mainToday'", LinearLayout.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImageToday = Utils.findRequiredViewAsType(source, R.id.main_image_today, "field 'mainImageToday'", ImageView.class);
    target.mainTextToday = Utils.findRequiredViewAsType(source, R.id.main_text_today, "field 'mainTextToday'", TextView.class);
    target.mainImageNative = Utils.findRequiredViewAsType(source, R.id.main_image_native, "field 'mainImageNative'", ImageView.class);
    target.mainTextNative = Utils.findRequiredViewAsType(source, R.id.main_text_native, "field 'mainTextNative'", TextView.class);
    target.mainImageMy = Utils.findRequiredViewAsType(source, R.id.main_image_my, "field 'mainImageMy'", ImageView.class);
    target.mainTextMy = Utils.findRequiredViewAsType(source, R.id.main_text_my, "field 'mainTextMy'", TextView.class);
    // main_native and main_my are wired for clicks only, so the bar keeps no field for them and
    // only this binding holds their views.
    view = Utils.findRequiredView(source, R.id.main_native, "method 'onViewClicked'");
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_my, "method 'onViewClicked'");
    view2131297844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainBottomBar target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFamily = null;
    target.mainHomePage = null;
    target.mainImageHome = null;
    target.mainTextHome = null;
    target.mainImageFamily = null;
    target.mainTextFamily = null;
    target.mainToday = null;
    target.mainImageToday = null;
    target.mainTextToday = null;
    target.mainImageNative = null;
    target.mainTextNative = null;
    target.mainImageMy = null;
    target.mainTextMy = null;

    // Listeners are removed through the views kept in the constructor, because the bar's fields
    // are already null at this point and two of the containers never had a field.
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131297835.setOnClickListener(null);
    view2131297835 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131297844.setOnClickListener(null);
    view2131297844 = null;
  }
}

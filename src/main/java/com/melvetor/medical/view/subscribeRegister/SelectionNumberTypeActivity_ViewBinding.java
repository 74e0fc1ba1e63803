/*
 * Binds a SelectionNumberTypeActivity to its layout. The constructor resolves the back icon,
 * title, WebView and both buttons by id into the activity's fields. It attaches debouncing
 * listeners to the back icon and both buttons, and all three forward to the activity's
 * onViewClicked. The three clickable views are also held here, so unbind can null the activity's
 * fields and then detach their listeners, exactly once.
 */
package com.melvetor.medical.view.subscribeRegister;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectionNumberTypeActivity_ViewBinding implements Unbinder {
  private SelectionNumberTypeActivity target;

  private View backView;

  private View btnSubscribeView;

  private View btnTodayView;

  @UiThread
  public SelectionNumberTypeActivity_ViewBinding(SelectionNumberTypeActivity target) {
    // Uses the decor view as the root, so ids from the whole window are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionNumberTypeActivity_ViewBinding(final SelectionNumberTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. castView then confirms the view is an
    // ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener captures the final target. unbind removes it so the view stops referencing the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up and cast in one call. No listener is set here; the activity installs its own
    // WebView clients.
    target.webView = Utils.findRequiredViewAsType(source, R.id.select_number_web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
    target.btnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
    btnSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onViewClicked'");
    target.btnToday = Utils.castView(view, R.id.btn_today, "field 'btnToday'", Button.class);
    btnTodayView = view;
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
    SelectionNumberTypeActivity target = this.target;
    // Clearing target before the field resets makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webView = null;
    target.btnSubscribe = null;
    target.btnToday = null;

    backView.setOnClickListener(null);
    backView = null;
    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;
    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
  }
}

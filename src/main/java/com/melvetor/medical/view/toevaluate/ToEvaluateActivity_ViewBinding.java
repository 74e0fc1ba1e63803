/*
 * Binds the evaluation screen's views into the activity's fields and routes clicks on the
 * right-hand text and the back view to its onViewClicked handler. The constructor looks up each
 * view by id in a source view, casts it to the field's type and stores it on the target. It keeps
 * its own references to the two clickable views so that unbind can later clear both the activity
 * fields and the listeners. Binding must happen once before the fields are used, and unbind may be
 * called only once.
 */
package com.melvetor.medical.view.toevaluate;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ToEvaluateActivity_ViewBinding implements Unbinder {
  private ToEvaluateActivity target;

  private View rightView;

  private View backView;

  @UiThread
  public ToEvaluateActivity_ViewBinding(ToEvaluateActivity target) {
    // With no source given, the activity window's decor view is searched, so every id must exist
    // somewhere in the layout it has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToEvaluateActivity_ViewBinding(final ToEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The right view both fills the 'right' field and takes a click listener, so it is found once
    // and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // The debouncing listener drops taps that come too quickly after one another, and it passes
    // each remaining tap to the activity together with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_titile_name = Utils.findRequiredViewAsType(source, R.id.tv_titile_name, "field 'tv_titile_name'", TextView.class);
    target.tv_lx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tv_lx'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RatingBar.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RatingBar.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rb_three'", RatingBar.class);
    // statusBarView is stored as a plain View, so no cast or type check is made for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_pj_context = Utils.findRequiredViewAsType(source, R.id.tv_pj_context, "field 'tv_pj_context'", TextView.class);
    // The back view has no field on the activity; only the listener refers to it, so it is kept in
    // backView purely so it can be released later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    ToEvaluateActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.title = null;
    target.tv_titile_name = null;
    target.tv_lx = null;
    target.tv_context = null;
    target.rb_one = null;
    target.ll_two = null;
    target.tv_two = null;
    target.rb_two = null;
    target.ll_three = null;
    target.tv_three = null;
    target.rb_three = null;
    target.statusBarView = null;
    target.et_content = null;
    target.tv_pj_context = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that point back to the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

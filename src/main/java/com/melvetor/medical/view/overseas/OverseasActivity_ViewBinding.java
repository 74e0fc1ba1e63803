/*
 * Connects OverseasActivity's six view fields and four click targets to the views under a root,
 * and undoes that connection in unbind. The one-argument constructor searches from the window's
 * decor view, so it only finds views after setContentView has run. Each click target gets a
 * DebouncingOnClickListener that forwards to onViewClicked, and the view is kept in a field so
 * unbind can detach it. unbind clears target first, so a second call throws.
 */
package com.melvetor.medical.view.overseas;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class OverseasActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private OverseasActivity target;

  /**
   * This and the next three views are held only so unbind can remove their listeners.
   */
  private View backView;

  private View llTjYiView;

  private View llTjErView;

  private View fabView;

  @UiThread
  public OverseasActivity_ViewBinding(OverseasActivity target) {
    // Uses the decor view as the lookup root, which covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverseasActivity_ViewBinding(final OverseasActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout, so the layout must
    // contain all six ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    target.tv_context_one = Utils.findRequiredViewAsType(source, R.id.tv_context_one, "field 'tv_context_one'", TextView.class);
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    target.tv_context_two = Utils.findRequiredViewAsType(source, R.id.tv_context_two, "field 'tv_context_two'", TextView.class);
    // All four listeners forward to the same onViewClicked, which tells the targets apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tj_yi, "method 'onViewClicked'");
    llTjYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tj_er, "method 'onViewClicked'");
    llTjErView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
    fabView = view;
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
    OverseasActivity target = this.target;
    // Guards against unbinding twice: the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title = null;
    target.img = null;
    target.tv_title_one = null;
    target.tv_context_one = null;
    target.tv_title_two = null;
    target.tv_context_two = null;

    // Each listener is detached before its view reference is dropped, so the views no longer call
    // back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    llTjYiView.setOnClickListener(null);
    llTjYiView = null;
    llTjErView.setOnClickListener(null);
    llTjErView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}

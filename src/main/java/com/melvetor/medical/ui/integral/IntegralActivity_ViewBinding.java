/*
 * Wires IntegralActivity's annotated fields and click handler to views found under a source view,
 * and undoes that wiring in unbind. Each field is looked up by id and cast to its declared type,
 * and a descriptive message is reported if the view is missing or has the wrong type. The right
 * and back views send clicks to onViewClicked through a debouncing listener. Both clickable views
 * are kept in fields so that unbind can clear their listeners before nulling every bound field on
 * the target.
 */
package com.melvetor.medical.ui.integral;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.flyco.tablayout.CommonTabLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View rightView;

  private View backView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", RelativeLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_line = null;
    target.title = null;
    target.right = null;
    target.tvIntegral = null;
    target.rel_title = null;
    target.commonTabLayout = null;
    target.rvRecord = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

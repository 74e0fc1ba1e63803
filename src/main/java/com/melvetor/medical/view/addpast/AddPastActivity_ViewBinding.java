/*
 * Connects AddPastActivity's view fields and click handler to the views under a given root, and
 * undoes that in unbind. The constructor looks up title, tv_time and et_content as typed required
 * views. It attaches a DebouncingOnClickListener to tv_time, back and btn_add, and each listener
 * forwards the clicked view to onViewClicked. The three clickable views are kept in fields so
 * unbind can detach their listeners.
 */
package com.melvetor.medical.view.addpast;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddPastActivity_ViewBinding implements Unbinder {
  private AddPastActivity target;

  private View tvTimeView;
  private View backView;
  private View btnAddView;

  @UiThread
  public AddPastActivity_ViewBinding(AddPastActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as
    // AddPastActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPastActivity_ViewBinding(final AddPastActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_time is both a bound field and a click target, so one lookup supplies the field, the
    // listener and tvTimeView.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPastActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_time = null;
    target.et_content = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

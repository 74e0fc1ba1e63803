/*
 * Binds the details screen's write area, title, status bar view and its title, time and content
 * text views by id under the given root. Back clicks go to onViewClicked through a listener that
 * ignores rapid repeats. unbind clears each of those fields, detaches the back listener and throws
 * if called a second time.
 */
package com.melvetor.medical.view.messagedetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  private View view2131296577;

  /**
   * Views are searched for under the activity window's decor view, so they must already exist
   * there when this runs.
   */
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view missing for any required id stops binding with an exception instead of leaving the
    // field null.
    target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // the fields again.
    this.target = null;

    target.ll_write = null;
    target.title = null;
    target.statusBarView = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;

    // Detaching the listener drops its reference to the activity, so the back view no longer keeps
    // the activity reachable.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}

/*
 * Connects QuestionnaireListActivity's annotated fields and click handler to the views under a
 * root view, and unbind reverses this. right is both a field and a click target, so it is looked
 * up once, cast to TextView, stored in the field and given a listener. back only gets a listener.
 * Both listeners debounce repeat clicks and forward to onViewClicked. The two view references are
 * held only so unbind can detach them.
 */
package com.melvetor.medical.ui.main.community.questionnaire;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class QuestionnaireListActivity_ViewBinding implements Unbinder {
  private QuestionnaireListActivity target;

  private View view7f09080e;

  private View view7f090141;

  public QuestionnaireListActivity_ViewBinding(QuestionnaireListActivity target) {
    // With no root given, lookups search the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireListActivity_ViewBinding(QuestionnaireListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    // castView throws if the view with id right is not a TextView, and the message names the
    // field.
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view7f09080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.etSearch = null;
    target.rv = null;

    // Clearing the listeners drops their references to the activity before the stored views are
    // released.
    view7f09080e.setOnClickListener(null);
    view7f09080e = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}

/*
 * Connects MyQuestionnaireListActivity's annotated fields and click handler to the views under a
 * root view, and unbind undoes this. The constructor looks up each required view by id and assigns
 * it to the matching activity field. It then installs a debouncing click listener on back and on
 * right, and both forward to onViewClicked. References to those two views are kept only so unbind
 * can remove their listeners. unbind nulls every field and may run only once.
 */
package com.melvetor.medical.ui.main.community.questionnaire;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class MyQuestionnaireListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private MyQuestionnaireListActivity target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view7f090141;

  /**
   * Holds the right view so unbind can detach its listener.
   */
  private View view7f09080e;

  public MyQuestionnaireListActivity_ViewBinding(MyQuestionnaireListActivity target) {
    // With no root given, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyQuestionnaireListActivity_ViewBinding(MyQuestionnaireListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when no view with that id exists
    // under source.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090141 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, and forwards the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    view7f09080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyQuestionnaireListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.etSearch = null;
    target.rv = null;
    target.ll_search = null;

    // Clearing the listeners drops their references to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f09080e.setOnClickListener(null);
    view7f09080e = null;
  }
}

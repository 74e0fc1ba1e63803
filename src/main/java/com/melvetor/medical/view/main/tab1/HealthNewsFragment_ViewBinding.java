/*
 * Fills the fragment's two RecyclerView fields, news and categories, from the inflated layout and
 * clears them on unbind. Each field is looked up by id and must exist and be a RecyclerView.
 * Unbinding works once, and a second call throws.
 */
package com.melvetor.medical.view.main.tab1;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class HealthNewsFragment_ViewBinding implements Unbinder {
  private HealthNewsFragment target;

  @UiThread
  public HealthNewsFragment_ViewBinding(HealthNewsFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rvNewCategory = Utils.findRequiredViewAsType(source, R.id.rv_new_category, "field 'rvNewCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthNewsFragment target = this.target;
    // The first unbind nulls target, so a repeated call is caught here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rvNewCategory = null;
  }
}

/*
 * Butter Knife binding that looks up the article RecyclerView in the fragment's view and assigns
 * it to rvDoctorLive. unbind clears that field.
 */
package com.melvetor.medical.ui.favorite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id or if that view is not a
    // RecyclerView.
    target.rvDoctorLive = Utils.findRequiredViewAsType(source, R.id.rv_doctor_live, "field 'rvDoctorLive'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorLive = null;
  }
}

/*
 * Binds the publish screen's input, grid, switch and sync views to the activity's fields. Taps on
 * the right-hand text view and on the back view both go to onViewClicked, which tells them apart
 * by id. Every lookup is required, so a missing or wrongly typed view fails while the binding is
 * being built. unbind nulls each bound field and removes the two click listeners; calling it a
 * second time throws.
 */
package com.melvetor.medical.ui.family.moment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PublishFamilyMomentActivity_ViewBinding implements Unbinder {
  private PublishFamilyMomentActivity target;

  /**
   * Stored separately from target.right so that unbind can still remove its listener after the
   * field has been nulled.
   */
  private View rightClickView;

  private View backClickView;

  @UiThread
  public PublishFamilyMomentActivity_ViewBinding(PublishFamilyMomentActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishFamilyMomentActivity_ViewBinding(final PublishFamilyMomentActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // This view is both assigned to a field and given a listener, so it is looked up once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    // Debouncing stops a fast double tap from calling onViewClicked twice, which would start the
    // validation, upload and publish sequence twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup checks the class, so a layout change that swaps a widget type fails here
    // instead of at first use.
    target.etCircleContent = Utils.findRequiredViewAsType(source, R.id.et_circle_content, "field 'etCircleContent'", EditText.class);
    target.rvCircleMedia = Utils.findRequiredViewAsType(source, R.id.rv_circle_media, "field 'rvCircleMedia'", RecyclerView.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.cbSynFamilyMoment = Utils.findRequiredViewAsType(source, R.id.cb_syn_familyMoment, "field 'cbSynFamilyMoment'", CheckBox.class);
    target.llSynFamilyMoment = Utils.findRequiredViewAsType(source, R.id.ll_syn_familyMoment, "field 'llSynFamilyMoment'", LinearLayout.class);
    target.cbSynTietie = Utils.findRequiredViewAsType(source, R.id.cb_syn_tietie, "field 'cbSynTietie'", CheckBox.class);
    target.llSynTietie = Utils.findRequiredViewAsType(source, R.id.ll_syn_tietie, "field 'llSynTietie'", LinearLayout.class);
    target.cbSynCommunityMoment = Utils.findRequiredViewAsType(source, R.id.cb_syn_communityMoment, "field 'cbSynCommunityMoment'", CheckBox.class);
    target.llSynCommunityMoment = Utils.findRequiredViewAsType(source, R.id.ll_syn_communityMoment, "field 'llSynCommunityMoment'", LinearLayout.class);
    // The back view has no field and is kept only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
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
    PublishFamilyMomentActivity target = this.target;
    // After the first unbind target is null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.title = null;
    target.right = null;
    target.etCircleContent = null;
    target.rvCircleMedia = null;
    target.cbSwitch = null;
    target.cbSynFamilyMoment = null;
    target.llSynFamilyMoment = null;
    target.cbSynTietie = null;
    target.llSynTietie = null;
    target.cbSynCommunityMoment = null;
    target.llSynCommunityMoment = null;

    // Both listeners are removed before their views are dropped, so the views no longer hold
    // callbacks into the activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

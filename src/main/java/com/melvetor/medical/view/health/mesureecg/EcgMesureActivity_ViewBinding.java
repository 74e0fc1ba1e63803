/*
 * Fills the measure activity's view fields from the layout by id, casting each one to its field
 * type. Clicks on the back, open, save and next views go to onViewClicked through debouncing
 * listeners. The one-argument constructor searches from the window's decor view. unbind clears the
 * fields, removes the four listeners and may run only once.
 */
package com.melvetor.medical.view.health.mesureecg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.mesureecg.ecguthils.BackGround;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.melvetor.medical.widget.CommonButton;
import com.ansen.shape.AnsenLinearLayout;

/**
 * Keeps the target and the four clickable views, so that unbind can null the fields and detach the
 * listeners.
 */
public class EcgMesureActivity_ViewBinding implements Unbinder {
  private EcgMesureActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewBack;

  private View viewOpen;

  private View viewSave;

  private View viewNextTest;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set.
   */
  public EcgMesureActivity_ViewBinding(EcgMesureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcgMesureActivity_ViewBinding(final EcgMesureActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method. It goes into the error raised when no
    // view with that id exists.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
    // next main-thread post. onViewClicked also runs its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_blue_zt = Utils.findRequiredViewAsType(source, R.id.tv_blue_zt, "field 'tv_blue_zt'", TextView.class);
    target.iv_bw = Utils.findRequiredViewAsType(source, R.id.iv_bw, "field 'iv_bw'", ImageView.class);
    target.rl_cl = Utils.findRequiredViewAsType(source, R.id.rl_cl, "field 'rl_cl'", LinearLayout.class);
    target.tv_HR = Utils.findRequiredViewAsType(source, R.id.main_pc80B_title_hr, "field 'tv_HR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onViewClicked'");
    target.tv_open = Utils.castView(view, R.id.tv_open, "field 'tv_open'", CommonButton.class);
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", AnsenLinearLayout.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_test, "field 'tv_next_test' and method 'onViewClicked'");
    target.tv_next_test = Utils.castView(view, R.id.tv_next_test, "field 'tv_next_test'", AnsenLinearLayout.class);
    viewNextTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View because the field's declared type is View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.drawRunable = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_draw, "field 'drawRunable'", DrawThreadPC80B.class);
    target.drawBG = Utils.findRequiredViewAsType(source, R.id.main_pc80B_view_bg, "field 'drawBG'", BackGround.class);
    target.tv_MSG = Utils.findRequiredViewAsType(source, R.id.main_pc80B_MSG, "field 'tv_MSG'", TextView.class);
  }

  @Override
  public void unbind() {
    EcgMesureActivity target = this.target;
    // target is set to null just below, so a second call throws here instead of acting on cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tv_blue_zt = null;
    target.iv_bw = null;
    target.rl_cl = null;
    target.tv_HR = null;
    target.tv_open = null;
    target.ll_bottom = null;
    target.tv_save = null;
    target.tv_next_test = null;
    target.statusBarView = null;
    target.drawRunable = null;
    target.drawBG = null;
    target.tv_MSG = null;

    // Removes the listeners so that the views no longer refer back to the activity through
    // onViewClicked.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewNextTest.setOnClickListener(null);
    viewNextTest = null;
  }
}

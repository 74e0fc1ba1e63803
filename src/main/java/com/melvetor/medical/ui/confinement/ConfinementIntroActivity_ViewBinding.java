/*
 * Binds the views of a ConfinementIntroActivity layout to its fields, and unbind clears them
 * again. The two-argument constructor finds each id under the given root and casts it to the
 * field's type. The one-argument form uses the window's decor view as that root. No click
 * listeners are wired here; the activity sets its own back handler in code.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

public class ConfinementIntroActivity_ViewBinding implements Unbinder {
  private ConfinementIntroActivity target;

  public ConfinementIntroActivity_ViewBinding(ConfinementIntroActivity target) {
    // The decor view covers the whole window, so the ids can be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ConfinementIntroActivity_ViewBinding(ConfinementIntroActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, so a mismatch between layout
    // and fields shows up at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sd_confinement_pic = Utils.findRequiredViewAsType(source, R.id.sd_confinement_pic, "field 'sd_confinement_pic'", SimpleDraweeView.class);
    target.tvConfinementName = Utils.findRequiredViewAsType(source, R.id.tv_confinement_name, "field 'tvConfinementName'", TextView.class);
    target.tvConfinementIntro = Utils.findRequiredViewAsType(source, R.id.tv_confinement_intro, "field 'tvConfinementIntro'", TextView.class);
    target.tvConfinementCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_confinement_create_time, "field 'tvConfinementCreateTime'", TextView.class);
    target.tvConfinementHousingCondition = Utils.findRequiredViewAsType(source, R.id.tv_confinement_housingCondition, "field 'tvConfinementHousingCondition'", TextView.class);
    target.tvConfinementNursingModel = Utils.findRequiredViewAsType(source, R.id.tv_confinement_nursingModel, "field 'tvConfinementNursingModel'", TextView.class);
    target.tvConfinementWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_confinement_work_time, "field 'tvConfinementWorkTime'", TextView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.nestFullListView = Utils.findRequiredViewAsType(source, R.id.nestFullListView, "field 'nestFullListView'", NestFullListView.class);
  }

  @Override
  public void unbind() {
    ConfinementIntroActivity target = this.target;
    // unbind may run once per instance; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a repeat call hits the check above
    // instead of nulling the fields again.
    this.target = null;

    target.banner = null;
    target.sd_confinement_pic = null;
    target.tvConfinementName = null;
    target.tvConfinementIntro = null;
    target.tvConfinementCreateTime = null;
    target.tvConfinementHousingCondition = null;
    target.tvConfinementNursingModel = null;
    target.tvConfinementWorkTime = null;
    target.rvService = null;
    target.iv_back = null;
    target.nestFullListView = null;
  }
}

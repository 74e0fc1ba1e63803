/*
 * Binds PrivateDoctorCustomTeamDetailsActivity's header, tab and list views into its fields and
 * routes six clickable views to onViewClicked. The constructor finds each view under a root;
 * unbind() clears every field, detaches every listener and can run only once.
 */
package com.melvetor.medical.view.privatedoctor.details;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetor.medical.utils.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class PrivateDoctorCustomTeamDetailsActivity_ViewBinding implements Unbinder {
  private PrivateDoctorCustomTeamDetailsActivity target;

  private View[] views;

  public PrivateDoctorCustomTeamDetailsActivity_ViewBinding(PrivateDoctorCustomTeamDetailsActivity target) {
    // Searching from the decor view means all ids must be in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateDoctorCustomTeamDetailsActivity_ViewBinding(final PrivateDoctorCustomTeamDetailsActivity target, View source) {
    // Set first so that unbind() can later check whether binding is still live.
    this.target = target;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given type, so the layout and these fields have to change together.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.circleOnlineDoctor = Utils.findRequiredViewAsType(source, R.id.circle_online_doctor, "field 'circleOnlineDoctor'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tv_ks = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tv_ks'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.btnType = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btnType'", Button.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
    target.tv_xq_line = Utils.findRequiredViewAsType(source, R.id.tv_xq_line, "field 'tv_xq_line'", TextView.class);
    target.tv_jj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tv_jj'", TextView.class);
    target.tv_jj_line = Utils.findRequiredViewAsType(source, R.id.tv_jj_line, "field 'tv_jj_line'", TextView.class);
    target.ll_jj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'll_jj'", LinearLayout.class);
    target.tv_js = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tv_js'", TextView.class);
    target.tv_pj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tv_pj'", TextView.class);
    target.tv_pj_line = Utils.findRequiredViewAsType(source, R.id.tv_pj_line, "field 'tv_pj_line'", TextView.class);
    // Bound as a plain View, so the activity can only use View methods on it.
    target.view_pj_list = Utils.findRequiredView(source, R.id.view_pj_list, "field 'view_pj_list'");
    // The field name and the layout id differ here; renaming either one means changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    // The layout view must implement RefreshLayout, because the type check is against that
    // interface.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    // The tag layout is bound from the fl_search_records id, not from an id matching the field
    // name.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // ll_xq and ll_pj are looked up only to receive clicks and have no field; the other four
    // clickable views reuse the fields bound above.
    views = new View[]{Utils.findRequiredView(source, R.id.ll_xq, "method 'onViewClicked'"), target.back,
        target.btnType, target.iv_sc, target.ll_jj,
        Utils.findRequiredView(source, R.id.ll_pj, "method 'onViewClicked'")};
    // All six views share one handler, so onViewClicked must switch on the clicked view's id.
    for (View view : views) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PrivateDoctorCustomTeamDetailsActivity target = this.target;
    // A second call finds target null and throws, instead of failing later on the cleared views
    // array.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it does not keep old views after unbinding.
    target.back = null;
    target.title = null;
    target.circleOnlineDoctor = null;
    target.tvDoctorName = null;
    target.tv_ks = null;
    target.tv_hospital = null;
    target.tvTitle = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.btnType = null;
    target.iv_sc = null;
    target.tv_xq = null;
    target.tv_xq_line = null;
    target.tv_jj = null;
    target.tv_jj_line = null;
    target.ll_jj = null;
    target.tv_js = null;
    target.tv_pj = null;
    target.tv_pj_line = null;
    target.view_pj_list = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_four = null;
    target.tv_five = null;
    target.tagFlowLayout = null;
    target.fl = null;
    // Detaching the listeners drops their hold on the activity, because each one captures target.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}

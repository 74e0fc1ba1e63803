/*
 * Binds OnlineConsultationSubmitInfoActivity's views into its fields and routes five clickable
 * views to onViewClicked. The constructor looks up views under a root view, and unbind() clears
 * the fields and listeners again. Each lookup goes through ButterKnife's required-view helpers, so
 * a missing id or wrong type fails at bind time instead of leaving a null field.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class OnlineConsultationSubmitInfoActivity_ViewBinding implements Unbinder {
  private OnlineConsultationSubmitInfoActivity target;

  private View[] views;

  public OnlineConsultationSubmitInfoActivity_ViewBinding(OnlineConsultationSubmitInfoActivity target) {
    // With only the activity given, the window's decor view is the search root, so every id must
    // be in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineConsultationSubmitInfoActivity_ViewBinding(final OnlineConsultationSubmitInfoActivity target, View source) {
    this.target = target;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", EditText.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.imgAddPhoto = Utils.findRequiredViewAsType(source, R.id.img_add_photo, "field 'imgAddPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Holds every view whose clicks go to onViewClicked, which must tell them apart by id;
    // btn_commit and ll_select_people are looked up here only for their clicks and get no field.
    views = new View[]{target.back,
        Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_select_people, "method 'onViewClicked'"), target.imgAddPhoto,
        target.etCondition};
    for (View view : views) {
      // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
      // tap on commit reaches onViewClicked once.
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
    OnlineConsultationSubmitInfoActivity target = this.target;
    // A second unbind() throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.etCondition = null;
    target.titleNum = null;
    target.imgAddPhoto = null;
    target.tvUserName = null;
    // Removing the listeners matters because each anonymous listener captures the activity and
    // would otherwise keep it reachable from its views.
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}

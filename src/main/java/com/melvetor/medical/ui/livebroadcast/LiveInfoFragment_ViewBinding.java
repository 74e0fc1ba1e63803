/*
 * Connects LiveInfoFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the matching fragment field, then gives every clickable id a listener that
 * forwards to the fragment. The fragment must keep this object and call unbind() once when its
 * view goes away; after that the fields are null and clicks no longer reach it.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.divergeview.DivergeView;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Butter Knife binding of the live info panel: view fields, and the five clicks that go to
 * onViewClicked. unbind() clears both.
 */
public class LiveInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(); unbind() uses it to detect that
     * bindings were already cleared.
     */
    private LiveInfoFragment target;

    /**
     * Holds the views that got a listener, in the same order as ids, so unbind() detaches exactly
     * those.
     */
    private View[] clickViews;

    @UiThread
    public LiveInfoFragment_ViewBinding(final LiveInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.sdDoctorHeadPic = Utils.findRequiredViewAsType(source, R.id.sd_doctor_headPic, "field 'sdDoctorHeadPic'", SimpleDraweeView.class);
        target.ivDoctorConsult = Utils.findRequiredViewAsType(source, R.id.iv_doctor_consult, "field 'ivDoctorConsult'", ImageView.class);
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.tvLiveCurrentPeople = Utils.findRequiredViewAsType(source, R.id.tv_live_current_people, "field 'tvLiveCurrentPeople'", TextView.class);
        target.ivGifGift = Utils.findRequiredViewAsType(source, R.id.iv_gif_gift, "field 'ivGifGift'", ImageView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.alComment = Utils.findRequiredViewAsType(source, R.id.al_comment, "field 'alComment'", AnsenLinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.mDivergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'mDivergeView'", DivergeView.class);
        target.alRequestSeat = Utils.findRequiredViewAsType(source, R.id.al_request_seat, "field 'alRequestSeat'", AnsenLinearLayout.class);
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
        target.tvSeatRequest = Utils.findRequiredViewAsType(source, R.id.tv_seat_request, "field 'tvSeatRequest'", TextView.class);
        // al_comment is in this list and is also stored as alComment, so that one view is both a
        // field and a click target.
        int[] ids = {R.id.iv_back, R.id.iv_praise, R.id.iv_gift, R.id.al_comment, R.id.al_scan_question};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // The debouncing listener ignores a click that comes too soon after the last one.
            // onViewClicked gets the clicked view as p0, so the fragment tells the five apart by
            // its id.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled first, so a second call fails with
        // IllegalStateException instead of touching the views again.
        LiveInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdDoctorHeadPic = null;
        target.ivDoctorConsult = null;
        target.tvLiveTitle = null;
        target.tvLiveCurrentPeople = null;
        target.ivGifGift = null;
        target.tvHospitalName = null;
        target.tvDoctorName = null;
        target.rvComment = null;
        target.alComment = null;
        target.tvComment = null;
        target.mDivergeView = null;
        target.alRequestSeat = null;
        target.tvFavorite = null;
        target.tvSeatRequest = null;

        // Each anonymous listener holds the fragment through the captured target parameter, so
        // removing the listeners stops the views from keeping the fragment reachable.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}

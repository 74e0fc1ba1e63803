/*
 * Looks up the views of the live playback info layout, stores them in the fragment's fields, and
 * sends clicks on the scan-question view to the fragment's onViewClicked. The constructor must run
 * on the UI thread once the source view exists. unbind undoes both the field assignments and the
 * click listener, and a second call throws.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

public class LivePlaybackInfoFragment_ViewBinding implements Unbinder {
    private LivePlaybackInfoFragment target;

    /**
     * Kept here so unbind can still remove the click listener after the fragment's field has been
     * cleared.
     */
    private View alScanQuestionView;

    @UiThread
    public LivePlaybackInfoFragment_ViewBinding(final LivePlaybackInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is absent from source or
        // the view has another type.
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.alDoctorConsult = Utils.findRequiredViewAsType(source, R.id.al_doctor_consult, "field 'alDoctorConsult'", ImageView.class);
        target.alPlayback = Utils.findRequiredViewAsType(source, R.id.al_playback, "field 'alPlayback'", AnsenLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.al_scan_question, "field 'alScanQuestion' and method 'onViewClicked'");
        target.alScanQuestion = Utils.castView(view, R.id.al_scan_question, "field 'alScanQuestion'", ImageView.class);
        alScanQuestionView = view;
        // The debouncing listener filters rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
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
        LivePlaybackInfoFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDoctorName = null;
        target.tvHospitalName = null;
        target.alDoctorConsult = null;
        target.alPlayback = null;
        target.alScanQuestion = null;

        // Removing the listener drops the anonymous class that captured target, so the view no
        // longer keeps the fragment reachable.
        alScanQuestionView.setOnClickListener(null);
        alScanQuestionView = null;
    }
}

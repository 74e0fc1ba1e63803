/*
 * Links VideoFragment's rvDoctorVideo field to the RecyclerView with id rv_doctor_video and clears
 * it on unbind. The lookup throws, naming the field, if the view is absent or not a RecyclerView,
 * and a second unbind throws too.
 */
package com.melvetor.medical.ui.favorite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        target.rvDoctorVideo = Utils.findRequiredViewAsType(source, R.id.rv_doctor_video, "field 'rvDoctorVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDoctorVideo = null;
    }
}

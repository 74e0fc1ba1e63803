/*
 * Gates the audio-call button on the service code that ConversationActivity stores in
 * RegisterInformationBean. Codes 2, 3, 5 and 6 start the call through the parent AudioPlugin,
 * codes 0 and 1 show a not-purchased toast, and any other value shows a separate toast.
 */
package com.melvetor.medical.view.onlineConsultation;

import androidx.fragment.app.Fragment;

import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.widget.ToastUtils;

import io.rong.callkit.AudioPlugin;
import io.rong.imkit.RongExtension;

public class MyAudioPlugin extends AudioPlugin {
    private int doctorServiceType;

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The code is read on every click, so a value written after the plugin was created still
        // applies.
        doctorServiceType = RegisterInformationBean.getInstance().getDoctorServiceType();
        if (doctorServiceType == 0) {
            ToastUtils.setToast("未购买此服务");
        } else if (doctorServiceType == 1) {
            ToastUtils.setToast("未购买此服务");
        } else if (doctorServiceType == 2) {
            ToastUtils.setToast("语音付费 调起语音");
            super.onClick(currentFragment, extension);
        } else if (doctorServiceType == 3) {
            ToastUtils.setToast("视频付费 调起语音");
            super.onClick(currentFragment, extension);
        } else if (doctorServiceType == 5) {
            super.onClick(currentFragment, extension);

        } else if (doctorServiceType == 6) {
            super.onClick(currentFragment, extension);
        } else {
            ToastUtils.setToast("难道是空");
        }
    }
}

/*
 * Gates the chat extension's video action on the doctor service type held by
 * RegisterInformationBean; types 3, 5 and 6 pass the click to VideoPlugin's own onClick, and any
 * other value only shows a toast.
 */
package com.melvetor.medical.view.onlineConsultation;

import androidx.fragment.app.Fragment;

import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.widget.ToastUtils;

import io.rong.callkit.VideoPlugin;
import io.rong.imkit.RongExtension;

/**
 * 视频聊天的控制
 */
public class MyVideoPlugin extends VideoPlugin {
    private int doctorServiceType;

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The type is read again on every click, so a change made after the plugin was created
        // still applies; for example, 3 starts the call and then toasts, while 4 falls through to
        // the final else.
        this.doctorServiceType = RegisterInformationBean.getInstance().getDoctorServiceType();
        // 根据医生服务类型决定是否开启视频功能
        if (doctorServiceType == 0) {
            ToastUtils.setToast("未购买此服务");
        } else if (doctorServiceType == 1) {
            ToastUtils.setToast("未购买此服务");
        } else if (doctorServiceType == 2) {
            ToastUtils.setToast("未购买此服务");

        } else if (doctorServiceType == 3) {
            super.onClick(currentFragment, extension);
            ToastUtils.setToast("调起视频");

        } else if (doctorServiceType == 5) {
            super.onClick(currentFragment, extension);

        } else if (doctorServiceType == 6) {
            super.onClick(currentFragment, extension);

        } else {
            ToastUtils.setToast("难道是空");
        }

    }


}

/*
 * Pairs the oxygen measurement screen with its presenter: UpdateOxygn takes the reading as a JSON
 * string, and the view gets progress show and dismiss calls plus a success or failure message.
 */
package com.melvetor.medical.view.health.mesureoxygn;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

/**
 * 测量血氧：保存读数
 */
public abstract class OxygnMesureContract {
    interface View extends BaseView {
        void success(String success);

        void onFailure(String message);

        void showProgress();

        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {
        void UpdateOxygn(String json);
    }
}

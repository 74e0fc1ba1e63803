/*
 * Pairs the past history screen's callbacks with the presenter's two JSON requests. SelectData
 * answers with SelectSuccess and SaveData with onSuccess, and either may report onFail with a
 * message.
 */
package com.melvetor.medical.view.past;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.SelectPastEntity;

public abstract class PastContract
{
    interface View extends BaseView
    {
        void showProgress();

        void dismissProgress();

        void onFail(String msg);

        void onSuccess(Base base);
        void SelectSuccess(SelectPastEntity base);
    }

    interface Presenter extends BasePresenter<View>
    {
        void SaveData(String json);
        void SelectData(String json);

    }
}

/*
 * Pairs the callbacks the activity implements to show results with the presenter calls it makes,
 * each of which takes a prepared JSON request string.
 */
package com.melvetor.medical.view.parkdetail;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PraiseStatueEntity;
import com.melvetor.medical.bean.WzplEntity;

public abstract class ParkDetailsContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        /**
         * The activity also hides its loading indicator here, so a failure ends a request without
         * dismissProgress.
         */
        void onFailure(String msg);

        void PlListsuccess(WzplEntity entity);

        void ToPlSuccess(Base base);

        void delSuccess(Base base);

        void ZfSuccess(Base base);

        void DzSuccess(Base base);

        void praiseStatueSuccess(PraiseStatueEntity entity);
    }

    /**
     * Every method receives the JSON string built by the activity with its verify signature
     * already inside.
     */
    interface Presenter extends BasePresenter<View> {
        void GetPlList(String data);

        void ToPl(String data);

        void DelHf(String data);

        void ToZf(String data);

        void ToDz(String data);

        void getPraiseStatus(String data);
    }
}

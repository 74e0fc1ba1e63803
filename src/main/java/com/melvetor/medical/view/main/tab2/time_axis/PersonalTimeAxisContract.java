/*
 * Declares the calls between the timeline screen and its presenter: four view callbacks and one
 * list request.
 */
package com.melvetor.medical.view.main.tab2.time_axis;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.FamilyTimeAxisBean;

public abstract class PersonalTimeAxisContract {

    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onFailure(String msg);
        void onSuccess(FamilyTimeAxisBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the complete signed JSON body, not separate fields.
         */
        void GetPersonalTimeThingsList(String json);
    }

}

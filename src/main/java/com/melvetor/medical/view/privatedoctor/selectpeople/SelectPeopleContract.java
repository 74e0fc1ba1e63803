/*
 * Defines what the people-selection screen and its presenter expect of each other. The presenter
 * loads the list and reports progress, failure or the loaded rows back through View.
 */
package com.melvetor.medical.view.privatedoctor.selectpeople;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.SelectFwPeopleEntity;

import java.util.List;

public class SelectPeopleContract {

    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void success(List<SelectFwPeopleEntity.DataBean> data);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the already signed request as a JSON string.
         */
        void GetChongzhiList(String jsonObject);
    }

}

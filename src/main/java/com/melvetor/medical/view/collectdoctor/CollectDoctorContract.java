/*
 * Declares empty presenter and view interfaces for the favourites activity and its presenter; they
 * add nothing to the base MVP types.
 */
package com.melvetor.medical.view.collectdoctor;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class CollectDoctorContract {


    interface Presenter extends BasePresenter<CollectDoctorContract.View> {


    }

    interface View extends BaseView {

    }


}

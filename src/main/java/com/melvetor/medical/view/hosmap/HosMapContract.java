/*
 * Pairs HosMapActivity with HosMapPresenter through empty view and presenter interfaces built on
 * the base MVP types.
 */
package com.melvetor.medical.view.hosmap;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class HosMapContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<HosMapContract.View> {

    }

}

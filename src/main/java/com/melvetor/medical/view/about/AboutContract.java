/*
 * Pairs an empty view interface with an empty presenter interface, adding nothing to BaseView or
 * BasePresenter.
 */
package com.melvetor.medical.view.about;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class AboutContract {

     interface View extends BaseView {

    }

     interface Presenter extends BasePresenter<View> {

    }

}

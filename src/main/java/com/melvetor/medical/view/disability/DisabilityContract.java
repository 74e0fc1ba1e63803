/*
 * Pairs empty Presenter and View interfaces for the disability screen, adding nothing to
 * BasePresenter or BaseView.
 */
package com.melvetor.medical.view.disability;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class DisabilityContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}

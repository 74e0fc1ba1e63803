/*
 * Empty MVP contract whose Presenter and View interfaces add nothing to BasePresenter and
 * BaseView.
 */
package com.melvetor.medical.view.healthrecords;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class HealthRecordsContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}

/*
 * Declares the empty view and presenter interfaces that pair EcgChartActivity with
 * EcgChartPresenter.
 */
package com.melvetor.medical.view.health.ecgchart;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class EcgChartContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<EcgChartContract.View> {
    }
}

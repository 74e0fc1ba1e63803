/*
 * Declares empty View and Presenter contracts that only tie this screen to the shared MVP base
 * types.
 */
package com.melvetor.medical.view.fuelwater;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class FuelWaterContract {

    /*** View层 抽象 **/
    interface View extends BaseView {
    }


    /*** Presenter层 抽象 **/
    interface Presenter extends BasePresenter<FuelWaterContract.View> {
    }
}

/*
 * Presenter with no behaviour of its own; all of it comes from BasePresenterImpl.
 */
package com.melvetor.medical.view.fuelwater;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class FuelWaterPresenter extends BasePresenterImpl<FuelWaterContract.View> implements FuelWaterContract.Presenter {
}

/*
 * Presenter for the disability screen; it adds no behaviour to BasePresenterImpl.
 */
package com.melvetor.medical.view.disability;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class DisabilityPresenter  extends BasePresenterImpl<DisabilityContract.View> implements DisabilityContract.Presenter {
}

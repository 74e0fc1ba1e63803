/*
 * Adds nothing to BasePresenterImpl; AllergyActivity never calls its presenter.
 */
package com.melvetor.medical.view.allergy;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class AllergyPresenter extends BasePresenterImpl<AllergyContract.View> implements AllergyContract.Presenter {


}

/*
 * Presenter for the exposure-history screen, with no members of its own.
 */
package com.melvetor.medical.view.exposed;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class ExposedPresenter extends BasePresenterImpl<ExposedContract.View> implements ExposedContract.Presenter {

}

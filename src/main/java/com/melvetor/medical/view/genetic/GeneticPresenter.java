/*
 * Presenter for GeneticContract.View, adding nothing beyond BasePresenterImpl.
 */
package com.melvetor.medical.view.genetic;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class GeneticPresenter extends BasePresenterImpl<GeneticContract.View> implements GeneticContract.Presenter {

}

/*
 * Declares the empty view and presenter roles for the genetic screen's MVP pairing.
 */
package com.melvetor.medical.view.genetic;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class GeneticContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}

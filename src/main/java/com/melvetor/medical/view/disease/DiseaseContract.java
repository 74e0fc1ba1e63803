package com.melvetor.medical.view.disease;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

/**
 * Pairs the view and presenter interfaces for this screen; neither adds members to its base
 * interface.
 */
public abstract class DiseaseContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}

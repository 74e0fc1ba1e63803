/*
 * Declares the view and presenter interfaces for the subscribe screen; neither adds methods beyond
 * its base interface.
 */
package com.melvetor.medical.view.subscribemedical;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class SubscribeMedicalContract {


    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}

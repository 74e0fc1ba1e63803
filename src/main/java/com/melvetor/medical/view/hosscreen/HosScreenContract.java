/*
 * Groups the two empty interfaces for this screen; they add nothing to BaseView and BasePresenter.
 */
package com.melvetor.medical.view.hosscreen;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class HosScreenContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}

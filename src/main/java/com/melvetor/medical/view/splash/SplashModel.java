/*
 * Empty splash-screen MVP contract: the view and presenter add nothing to the base interfaces.
 */
package com.melvetor.medical.view.splash;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public class SplashModel {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}

/*
 * Pairs an empty map view interface with its presenter interface, adding nothing to BaseView or
 * BasePresenter.
 */
package com.melvetor.medical.view.map;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class MapContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}

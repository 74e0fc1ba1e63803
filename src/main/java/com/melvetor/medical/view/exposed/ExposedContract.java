/*
 * Groups the empty Presenter and View interfaces for the exposure-history screen, with the
 * presenter typed on this screen's View.
 */
package com.melvetor.medical.view.exposed;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class ExposedContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}

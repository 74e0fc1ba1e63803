/*
 * Links an empty message-details view interface to its presenter interface, adding no methods to
 * BaseView or BasePresenter.
 */
package com.melvetor.medical.view.messagedetails;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class MessageDetailsContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}

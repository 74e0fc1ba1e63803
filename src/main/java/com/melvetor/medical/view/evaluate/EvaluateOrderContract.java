/*
 * Declares presenter and view interfaces for evaluate orders that add nothing to the base MVP
 * types.
 */
package com.melvetor.medical.view.evaluate;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class EvaluateOrderContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}

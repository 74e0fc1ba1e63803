/*
 * Declares the guide screen's view and presenter interfaces, which add nothing to their base MVP
 * types.
 */
package com.melvetor.medical.view.guide;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class GuideContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<View> {
    }
}

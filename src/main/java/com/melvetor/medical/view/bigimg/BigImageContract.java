package com.melvetor.medical.view.bigimg;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

/**
 * 图片
 */

public abstract class BigImageContract {

    /**
     * view层
     */
    interface View extends BaseView {


    }

    /**
     * presenter层
     */
    interface Presenter extends BasePresenter<BigImageContract.View> {

    }
}

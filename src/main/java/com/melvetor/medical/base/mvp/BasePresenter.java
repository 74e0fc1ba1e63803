/*
 * Presenter contract: attachView binds a BaseView, detachView releases it.
 */
package com.melvetor.medical.base.mvp;

public interface BasePresenter<V extends BaseView> {

    /**
     * 将V的实现类绑定到Presenter上
     */
    void attachView(V view);

    /**
     * 解除绑定的View
     */
    void detachView();
}

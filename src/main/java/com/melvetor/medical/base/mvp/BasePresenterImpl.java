/*
 * mView is set by attachView and cleared by detachView; the MVP base activity and fragment call
 * these in their onCreate and onDestroy.
 */
package com.melvetor.medical.base.mvp;

/**
 * Presenter 基类：持有绑定的 View，请求返回时先用 isViewAttached 判断界面是否还在。
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}

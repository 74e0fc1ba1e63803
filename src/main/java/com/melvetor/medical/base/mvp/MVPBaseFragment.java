/*
 * Creates the presenter in onCreate from the second generic argument through
 * MVPBaseActivity.getInstance, so the same direct-subclass rule applies, and attaches this
 * fragment as its view. onDestroy cancels OkGo requests tagged with the class's simple name and
 * detaches the presenter, so later callbacks find no view.
 */
package com.melvetor.medical.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * MVP 的 Fragment 基类：子类自己实现 onCreateView；这里在 onCreate 中按第二个泛型参数创建 Presenter 并绑定 View。
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends SupportFragment implements BaseView {
    public T mPresenter;
    protected String TAG = this.getClass().getSimpleName();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MVPBaseActivity.getInstance(this, 1);
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(TAG);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected void setImmersionBar(boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont, 0.2f)
                .init();
    }
}

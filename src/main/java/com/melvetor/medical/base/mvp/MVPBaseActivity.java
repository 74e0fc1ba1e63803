/*
 * Builds the presenter reflectively from the second type argument of the subclass's generic
 * superclass and attaches this activity as its view in onCreate. In onDestroy it cancels OkGo
 * requests tagged with the class's simple name and detaches the presenter. MVPBaseFragment reuses
 * getInstance the same way. The setImmersionBar helpers are meant to be called by subclasses after
 * super.onCreate.
 */
package com.melvetor.medical.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melvetor.medical.widget.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;

import java.lang.reflect.ParameterizedType;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * MVP 的 Activity 基类：子类自己 setContentView；这里按第二个泛型参数创建 Presenter 并绑定 View。
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends SupportActivity implements BaseView {
    public T mPresenter;
    protected String TAG = this.getClass().getSimpleName();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 1 picks T out of <V, T>; mPresenter is ready once super.onCreate returns in a
        // subclass.
        mPresenter = getInstance(this, 1);
        // Unchecked cast: this is a V only if the subclass implements the view type it declares.
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        OkGo.getInstance().cancelTag(TAG);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Returns the activity itself as the view's context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    protected void setImmersionBar(boolean flag) {
        ImmersionBar.with(this)
                .statusBarDarkFont(flag, 0.2f)
                .init();
    }

    protected void setImmersionBar(View view, boolean flag) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarDarkFont(flag, 0.2f)
                .init();
    }

    protected void setImmersionBar(View view, boolean flag, boolean keyboardEnable) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .keyboardEnable(keyboardEnable)
                .statusBarDarkFont(flag, 0.2f)
                .init();
    }

    /**
     * 取子类声明的第 i 个泛型参数并实例化（Presenter 需有无参构造）
     */
    @SuppressWarnings("unchecked")
    static <T> T getInstance(Object o, int i) {
        try {
            // Works only when o's class directly extends the generic base with concrete arguments.
            // For class X extends MVPBaseActivity<XView, XPresenter>, getGenericSuperclass yields
            // that ParameterizedType and index 1 gives XPresenter. A subclass of X sees a plain
            // Class there, so the cast throws ClassCastException.
            return ((Class<T>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i])
                    .newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            // A missing or inaccessible no-arg constructor, or a type argument that is not a
            // class, surfaces here as IllegalStateException, ending onCreate.
            throw new IllegalStateException(e);
        }
    }
}

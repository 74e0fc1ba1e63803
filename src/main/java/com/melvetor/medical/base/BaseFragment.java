/*
 * Base for fragments that supply a layout id, initView and initData. EventBus registration happens
 * once, in onCreate, and only when a public @Subscribe method exists. The layout is inflated and
 * bound in onCreateView, which calls initView then initData and can run again whenever the view is
 * recreated. onDestroy cancels OkGo requests tagged with the class's simple name, unregisters from
 * EventBus and releases the bindings. The activity captured in onAttach supplies the context for
 * toasts.
 */
package com.melvetor.medical.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetor.medical.widget.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基础Fragment：onCreateView 中加载 getLayoutId 布局、绑定视图，再调用 initView 和 initData；
 * 子类有 @Subscribe 方法时注册 EventBus。
 */
public abstract class BaseFragment extends SupportFragment {
    private Unbinder bind;

    /**
     * Shared by all instances of one fragment class, so onDestroy cancels the requests of all of
     * them together.
     */
    protected String TAG = this.getClass().getSimpleName();

    protected FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured on attach; showToast relies on it.
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus.register 在类中没有 @Subscribe 方法时会抛异常，所以只注册订阅了事件的子类
        if (hasSubscribeMethod()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Overwrites any earlier Unbinder when the view is recreated.
        bind = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    private boolean hasSubscribeMethod() {
        // Same public-method scan as BaseActivity: inherited public @Subscribe methods count,
        // non-public ones do not.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    protected void setImmersionBar(View topLayout) {
        ImmersionBar.with(this)
                .statusBarView(topLayout)
                .init();
    }

    protected void setImmersionBar(boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();  //必须调用方可应用以上所配置的参数
    }

    protected void setImmersionBar(View topLayout, boolean darkFont) {
        ImmersionBar.with(this)
                .statusBarView(topLayout)
                .statusBarDarkFont(darkFont, 0.2f)
                .init();
    }

    /**
     * Uses the context captured in onAttach, so it has no activity before the fragment is
     * attached.
     */
    public void showToast(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void onDestroy() {
        // Runs when the fragment itself is destroyed, not when only its view is, so bindings and
        // subscriptions outlive a view teardown.
        super.onDestroy();
        OkGo.getInstance().cancelTag(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (bind != null) {
            bind.unbind();
        }
    }
}

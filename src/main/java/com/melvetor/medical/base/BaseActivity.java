/*
 * Base for screens that supply a layout id, initView and initData. onCreate inflates the layout,
 * binds ButterKnife views and registers with EventBus only when a public @Subscribe method exists.
 * It then runs initView before initData, so both see bound views. The setImmersionBar overloads
 * configure the status bar from a subclass after onCreate. onDestroy tears down the status bar
 * state, pending OkGo requests tagged with TAG, the EventBus registration, the view bindings and
 * any open loading dialog. Permission and activity results are forwarded to EasyPermissionHelper
 * so its callbacks fire.
 */
package com.melvetor.medical.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.widget.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.zyq.easypermission.EasyPermissionHelper;

import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基础Activity：子类提供布局，onCreate 中依次绑定视图、注册 EventBus（子类有 @Subscribe 方法时），
 * 再调用 initView 和 initData。
 */
public abstract class BaseActivity extends SupportActivity {
    /**
     * Assigned only in onCreate and released in onDestroy; it is null if onCreate never reached
     * the bind call, which is why onDestroy checks it.
     */
    private Unbinder bind;
    /**
     * 类的简单名称，同时是 OkGo 请求的 tag，onDestroy 时按它取消请求。
     */
    public String TAG = this.getClass().getSimpleName();
    /**
     * Assigned to this in onCreate, so it is null until then.
     */
    protected BaseActivity activity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which looks up views in the inflated
        // layout; swapping them would leave bound fields unresolved.
        setContentView(getLayoutId());
        this.activity = this;
        bind = ButterKnife.bind(this);
        // EventBus.register 在类中没有 @Subscribe 方法时会抛异常，所以只注册订阅了事件的子类
        if (hasSubscribeMethod()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    private boolean hasSubscribeMethod() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    protected void setImmersionBar(boolean flag) {
        ImmersionBar.with(this)
                .statusBarDarkFont(flag, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                                                 //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();  //必须调用方可应用以上所配置的参数
    }

    protected void setImmersionBar(boolean flag, boolean keyboardEnable) {
        ImmersionBar.with(this)
                .keyboardEnable(keyboardEnable)
                .statusBarDarkFont(flag, 0.2f)
                .init();
    }

    protected void setImmersionBar(View view) {
        ImmersionBar.with(this)
                .statusBarView(view)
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
                .keyboardEnable(keyboardEnable) //解决软键盘与底部输入框冲突问题，默认值为false
                .statusBarDarkFont(flag, 0.2f)
                .init();
    }

    /**
     * Layout resource read once per onCreate, before any view binding.
     */
    public abstract int getLayoutId();

    /**
     * Called after views are bound and EventBus registration is done, and always before initData.
     */
    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // Cancels every OkGo request tagged with this class's simple name, so another live
        // instance of the same class loses its pending requests too.
        OkGo.getInstance().cancelTag(TAG);
        // Activities without a public @Subscribe method were never registered, so unregister is
        // guarded by isRegistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (bind != null) {
            bind.unbind();
        }
        // Only hides the loading dialog when LoadingUtil currently holds one.
        if (LoadingUtil.getDialog() != null) {
            LoadingUtil.hideLoad();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets permission requests started through EasyPermissionHelper receive their grant or
        // denial results after the normal handling.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results also go to EasyPermissionHelper, after the SupportActivity handling.
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}

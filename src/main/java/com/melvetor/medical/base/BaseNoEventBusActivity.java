/*
 * Base screen for the app's activities: onCreate sets the subclass layout, locks portrait, binds
 * views with ButterKnife, shows a toast if there is no network, then runs the subclass hooks
 * initView and initData in that order. While resumed, the activity sits in the shared
 * ActivityManager stack; it is pushed in onResume and popped in onPause. onDestroy tears down the
 * status-bar setup, cancels OkGo requests tagged with TAG, unbinds the views and hides any loading
 * dialog. getResources pins the font scale to 1.0, and permission and activity results are
 * forwarded to EasyPermissionHelper.
 */
package com.melvetor.medical.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvetor.medical.base.mvp.ActivityManager;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.widget.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.zyq.easypermission.EasyPermissionHelper;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseNoEventBusActivity extends SupportActivity {
    /**
     * Kept so onDestroy can release the ButterKnife bindings; it stays null if onCreate never got
     * as far as binding, which is why onDestroy checks it.
     */
    private Unbinder bind;
    /**
     * Taken from the runtime subclass, so a subclass named MainActivity gets "MainActivity"; only
     * OkGo requests tagged with this same string are cancelled in onDestroy.
     */
    protected String TAG = this.getClass().getSimpleName();
    protected BaseNoEventBusActivity activity = null;
    protected LayoutInflater mInflater = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, because binding looks views up in
        // the content view; binding first would find none of them.
        setContentView(getLayoutId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置屏幕显示方向，参数为ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE为横向，参数为ActivityInfo.SCREEN_ORIENTATION_PORTRAIT为竖向

        this.activity = this;
        mInflater = getLayoutInflater();
        bind = ButterKnife.bind(this);
        // This check runs once per creation and only shows a toast; setup goes on even when
        // offline.
        netIsConnected();
        // Both hooks run after binding, so subclasses can use bound fields in initView and
        // initData, and initView always runs before initData.
        initView();
        initData();
    }

    private void netIsConnected() {
        if (!NetworkUtils.isConnected()) {
            showToast("网络已断开连接");
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * None of these overloads run on their own; a subclass must call one, and each builds a fresh
     * ImmersionBar chain that init() then applies.
     */
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }
    protected void setImmersionBar(boolean flag) {
        ImmersionBar.with(this)
                .statusBarDarkFont(flag,0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                                                //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();  //必须调用方可应用以上所配置的参数
    }

    protected void setImmersionBar(View view) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .init();
    }
    protected void setImmersionBar(View view,boolean flag) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarDarkFont(flag,0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();  //必须调用方可应用以上所配置的参数
    }
    /**
     * keyboardEnable is passed through as given, so callers choose it per screen.
     */
    protected void setImmersionBar(View view,boolean flag,boolean keyboardEnable) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .keyboardEnable(keyboardEnable) //这句的意思为：解决软键盘与底部输入框冲突问题，默认值为false
                .statusBarDarkFont(flag,0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .init();  //必须调用方可应用以上所配置的参数
    }


    /**
     * Layout resource id that onCreate hands to setContentView before binding.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onResume() {
        super.onResume();
        // Pushed on every resume, so the activity goes back into ActivityManager each time it
        // returns to the front.
        ActivityManager.getActivityManager().pushActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Popped on every pause, so ActivityManager holds this activity only between onResume and
        // onPause.
        ActivityManager.getActivityManager().popActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // Requests the subclass started without tagging them with TAG are not cancelled here.
        OkGo.getInstance().cancelTag(TAG);
        if (bind != null) {
            bind.unbind();
        }
        // The LoadingUtil dialog is hidden only when one exists, so it is not left showing for a
        // screen that is gone.
        if (LoadingUtil.getDialog() != null) {
            LoadingUtil.hideLoad();
        }
    }

    /**
     * Forces fontScale to 1.0 so the system font-size setting does not scale text; for example, a
     * user setting of 1.3 is reset to 1.0. updateConfiguration is called only when the scale
     * differs, so later calls return without updating.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the same request code, permissions and results go to
        // EasyPermissionHelper with this activity.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so EasyPermissionHelper can act on results of screens it started, after super
        // has handled them.
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}

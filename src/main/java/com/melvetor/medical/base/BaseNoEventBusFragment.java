/*
 * Base fragment: onCreateView inflates the subclass layout, binds views with ButterKnife to that
 * root, runs initView then initData, and returns the root. The host activity is captured in
 * onAttach and then used to build Intents and show toasts. onDestroy cancels OkGo requests tagged
 * with TAG and releases the bindings.
 */
package com.melvetor.medical.base;

import android.content.Context;
import android.content.Intent;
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

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseNoEventBusFragment extends SupportFragment {
    private Unbinder bind;
    protected View rootView;

    protected String TAG = this.getClass().getSimpleName();

    /**
     * Null until onAttach; startActivity and showToast depend on it being set.
     */
    protected FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would give the view a parent twice.
        rootView = inflater.inflate(getLayoutId(), container, false);
        bind = ButterKnife.bind(this, rootView);
        // Runs after binding and before the view is returned, so initView and initData see bound
        // fields but the view is not yet on screen.
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach comes before onCreateView, so activity is already set when initView and
        // initData run.
        activity = getActivity();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Builds an explicit Intent from the host activity, starts it, and returns it to the caller
     * after it has been sent.
     */
    protected Intent startActivity(Class<?> clzss) {
        Intent intent = new Intent(activity, clzss);
        startActivity(intent);
        return intent;
    }

    protected Intent startActivity(Class<?> clzss, Bundle bundle) {
        Intent intent = new Intent(activity, clzss);
        // The bundle's extras are copied into the Intent before launch.
        intent.putExtras(bundle);
        startActivity(intent);
        return intent;
    }

    /**
     * Same ImmersionBar setups as the base activity, but bound to this fragment through
     * with(this).
     */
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
                .statusBarDarkFont(darkFont, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();  //必须调用方可应用以上所配置的参数
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(TAG);
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Passes the captured host activity as the toast context.
     */
    public void showToast(String msg) {
        ToastUtils.showToast(activity, msg);
    }

}

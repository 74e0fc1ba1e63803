/*
 * Shows a loading dialog from LoadingUtil on the given context when a request starts and hides it
 * when the request finishes, after running the parent JsonCallback's handling each time.
 */
package com.melvetor.medical.api.callback;

import android.content.Context;

import com.melvetor.medical.utils.LoadingUtil;
import com.lzy.okgo.request.base.Request;

/**
 * 请求期间显示加载框的 JsonCallback：onStart 时显示，onFinish 时关闭
 *
 * @param <T> 想要返回数据的封装类
 */
public abstract class DialogJsonCallback<T> extends JsonCallback<T> {

    private Context context;

    public DialogJsonCallback(String tag, Context context) {
        super(tag);
        this.context = context;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        LoadingUtil.showLoad(context);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoadingUtil.hideLoad();
    }
}

/*
 * Base for OkGo callbacks whose body is parsed to T through JsonConvert. convertResponse picks the
 * target type. Network and cache successes both end in onSuccess(T). Failures end in onError,
 * which turns each exception kind into a toast, or, for a non-200 result status, into a logout or
 * the server message.
 */
package com.melvetor.medical.api.callback;

import android.text.TextUtils;

import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    /**
     * Filled on the first convertResponse call and kept, so later calls on the same callback
     * object skip the reflective lookup of T.
     */
    private Type type;
    private Class<T> clazz;
    private String tag;

    public JsonCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Attaches the constructor's tag to each request this callback starts, so all requests
        // from one callback object share it.
        request.tag(tag);
    }

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        super.onCacheSuccess(response);
        // Cached bodies reach the same onSuccess(T) as network ones, so implementations get no
        // signal of which source supplied the data.
        onSuccess(response.body());
    }

    public abstract void onSuccess(T data);

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        //配置自己的Exception信息
        Throwable exception = response.getException();

        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            ToastUtils.showToast("" + " 网络连接失败,请连接网络");
        } else if (exception instanceof SocketTimeoutException) {
            ToastUtils.showToast("" + " 网络请求超时,请连接网络");
        } else if (exception instanceof HttpException) {
            ToastUtils.showToast(" " + exception.getMessage());
        } else if (exception instanceof StorageException) {
            ToastUtils.showToast("" + " sd卡不存在或没有权限");
        } else if (exception instanceof IllegalStateException) {
            // JsonConvert throws IllegalStateException with the failed BaseResult serialized as
            // its message, so parsing the message back recovers status and msg.
            String json = exception.getMessage();
            BaseResult baseResult = new Gson().fromJson(json, BaseResult.class);
            int code = baseResult.getStatus();
            // Statuses 601, 10068 and 401 log the account out with no toast. Any other status
            // shows the server msg, or nothing when msg is empty.
            if (code == 601 || code == 10068 || code == 401) {
                AccountUtils.logout();
            } else {
                String msg = baseResult.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // For new JsonCallback<Foo>(tag){...}, the generic superclass is
                // JsonCallback<Foo>, so argument 0 is Foo.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else return new JsonConvert<T>(clazz).convertResponse(response);
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }
}

/*
 * Bridges OkGo's callback to the app's BaseResult replies. On a background thread it resolves the
 * target type and hands parsing to JsonConvert, then passes the parsed body of a network or cached
 * reply to the subclass's single onSuccess(T). Failures are sorted by exception type in onError
 * into a toast or, for some statuses, a logout. This includes the IllegalStateException that
 * JsonConvert throws for a non-200 status.
 */
package com.melvetor.medical.network.okgo.callback;

import android.text.TextUtils;

import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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

/**
 * @param <T> 想要返回数据的封装类
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Resolved once from the subclass's type argument and then reused by later conversions through
     * this callback.
     */
    private Type type;
    private Class<T> clazz;
    private String tag;

    public JsonCallback(String tag) {
        this.tag = tag;
    }

    /**
     * The server's answer that JsonConvert carries as JSON in an error's message, or null where the
     * message holds none (a network error's plain text, or no message).
     */
    public static BaseResult serverResult(String message) {
        try {
            return new Gson().fromJson(message, BaseResult.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Tags the request with the string given to the constructor, so all requests started with
        // the same tag can be found together through OkGo.
        request.tag(tag);
    }

    public abstract void onSuccess(T response);


    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(response.body());

    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        super.onCacheSuccess(response);
        // A cached reply is delivered through the same onSuccess(T) as a network one, so
        // subclasses cannot tell them apart.
        onSuccess(response.body());
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        Throwable exception = response.getException();

        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            ToastUtils.showToast(" 网络连接失败,请连接网络");
        } else if (exception instanceof SocketTimeoutException) {
            ToastUtils.showToast(" 网络请求超时,请连接网络");
        } else if (exception instanceof HttpException) {
            ToastUtils.showToast(" " + exception.getMessage());
        } else if (exception instanceof StorageException) {
            ToastUtils.showToast(" sd卡不存在或没有权限");
        } else if (exception instanceof IllegalStateException) {
            // The message is the BaseResult JSON that JsonConvert wrote when the status was not
            // 200, so parsing it back recovers status and msg.
            BaseResult baseResult = new Gson().fromJson(exception.getMessage(), BaseResult.class);
            // Statuses 601, 10068 and 401 log the user out without a toast; any other status shows
            // the server's msg only when it is non-empty.
            if (baseResult.getStatus() == 601 || baseResult.getStatus() == 10068 || baseResult.getStatus() == 401) {
                AccountUtils.logout();
            } else {
                if (!TextUtils.isEmpty(baseResult.getMsg())) {
                    ToastUtils.showToast(baseResult.getMsg());
                }
            }
        } else {
            ToastUtils.showToast(" 接口请求出错");
        }
    }

    /**
     * 该方法是子线程处理，不能做ui相关的工作
     * 主要作用是解析网络返回的 response 对象,生产onSuccess回调中需要的数据对象
     */

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            if (clazz != null) {
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
            Type genType = getClass().getGenericSuperclass();
            // Needs a subclass with a concrete type argument: for new
            // JsonCallback<BaseResult<Foo>>(tag){...} the first argument is BaseResult<Foo>, which
            // JsonConvert then parses as a ParameterizedType.
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        return new JsonConvert<T>(type).convertResponse(response);


    }
}

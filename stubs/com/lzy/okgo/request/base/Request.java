// Stand-in for OkGo 3.x (com.lzy.okgo): request builder base; execute() sends it through OkGo's OkHttpClient.
package com.lzy.okgo.request.base;

import android.content.Context;
import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * Unlike OkGo's Request, this stub has no headers or cache time, and it keeps cached bodies in
 * files under the app cache folder, or in memory, rather than in OkGo's own database.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    /** Cached bodies when OkGo was not given a Context (no cache folder). */
    private static final Map<String, byte[]> MEMORY_CACHE = new ConcurrentHashMap<>();

    protected String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) params(entry.getKey(), entry.getValue());
        }
        return (R) this;
    }

    /** A null key or value is left out, and a later value replaces an earlier one. */
    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            urlParams.put(key, values);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = new ArrayList<>();
            files.add(file);
            fileParams.put(key, files);
        }
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<File> list = fileParams.get(key);
            if (list == null) fileParams.put(key, list = new ArrayList<>());
            list.addAll(files);
        }
        return (R) this;
    }

    protected String urlWithParams() {
        if (urlParams.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') >= 0 ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?");
        boolean first = true;
        for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
            for (String value : entry.getValue()) {
                if (!first) sb.append('&');
                first = false;
                try {
                    sb.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return sb.toString();
    }

    /** The OkHttp request this builder stands for (method, url and body). */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Calls onStart at once, delivers a cached result first when the cache mode asks for it, then
     * sends the request; the converter runs on OkHttp's thread and the callbacks on the main thread.
     * A call cancelled through OkGo.cancelTag gets no callback.
     */
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        final Handler delivery = OkGo.getInstance().getDelivery();
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        okhttp3.Request request = generateRequest().tag(tag).build();
        final Call call = client.newCall(request);
        final String key = cacheMode == CacheMode.NO_CACHE ? null
                : (cacheKey != null ? cacheKey : urlWithParams());
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            byte[] cached = readCache(key);
            if (cached != null) {
                try {
                    final T body = callback.convertResponse(wrap(request, cached, null));
                    delivery.post(() -> {
                        if (!call.isCanceled()) callback.onCacheSuccess(com.lzy.okgo.model.Response.success(body));
                    });
                } catch (Throwable ignored) {
                    // an unreadable cache entry is skipped, the network result follows
                }
            }
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) deliverError(delivery, c, callback, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                if (c.isCanceled()) {
                    response.close();
                    return;
                }
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(delivery, c, callback, HttpException.NET_ERROR(code));
                    return;
                }
                try {
                    byte[] raw = null;
                    okhttp3.Response toConvert = response;
                    if (key != null && response.body() != null) {
                        raw = response.body().bytes();
                        toConvert = wrap(response.request(), raw, response);
                    }
                    final T body = callback.convertResponse(toConvert);
                    if (raw != null && response.isSuccessful()) writeCache(key, raw);
                    delivery.post(() -> {
                        if (c.isCanceled()) return;
                        callback.onSuccess(com.lzy.okgo.model.Response.success(body));
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(delivery, c, callback, t);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliverError(Handler delivery, Call call, Callback<T> callback, Throwable t) {
        delivery.post(() -> {
            if (call.isCanceled()) return;
            callback.onError(com.lzy.okgo.model.Response.<T>error(t));
            callback.onFinish();
        });
    }

    private static okhttp3.Response wrap(okhttp3.Request request, byte[] bytes, okhttp3.Response original) {
        okhttp3.MediaType type = original != null && original.body() != null ? original.body().contentType() : null;
        ResponseBody body = ResponseBody.create(type, bytes);
        if (original != null) return original.newBuilder().body(body).build();
        return new okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1)
                .code(200).message("OK").body(body).build();
    }

    private static File cacheFile(String key) {
        Context context = OkGo.getInstance().getContext();
        // Real OkGo fails when used before init; in this stub a missing Context only makes
        // readCache and writeCache fall back to the in-memory map.
        if (context == null) return null;
        File dir = new File(context.getCacheDir(), "okgo");
        if (!dir.exists()) dir.mkdirs();
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return new File(dir, new java.math.BigInteger(1, digest).toString(16));
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readCache(String key) {
        File file = cacheFile(key);
        if (file == null) return MEMORY_CACHE.get(key);
        if (!file.exists()) return null;
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    private static void writeCache(String key, byte[] bytes) {
        File file = cacheFile(key);
        if (file == null) {
            MEMORY_CACHE.put(key, bytes);
            return;
        }
        try {
            java.nio.file.Files.write(file.toPath(), bytes);
        } catch (IOException ignored) {
            // the cache is best effort
        }
    }
}

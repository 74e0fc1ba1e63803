// Stand-in for OkGo 3.x (com.lzy.okgo): HTTP 404 or 5xx answer.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static HttpException NET_ERROR(int code) {
        return new HttpException(code, "network error! http response code is 404 or 5xx!");
    }

    public int code() {
        return code;
    }
}

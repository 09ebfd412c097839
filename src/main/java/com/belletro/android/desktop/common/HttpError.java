/*
 * Turns a failed Retrofit call into a result object with a success flag, an error code and a
 * user-facing message in Chinese. One factory maps a non-successful HTTP response by its status
 * code, and the other maps an exception thrown during the call. Both set success to false.
 */
package com.belletro.android.desktop.common;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

public class HttpError {

    public boolean success;
    public int errorCode;
    public String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * errorCode is never set here, so it stays 0 for every status; only the message varies. A null
     * response throws NullPointerException at response.code().
     */
    public static HttpError buildError(Response response) {
        HttpError error = new HttpError();
        error.success = false;
        switch (response.code()) {
            case 403:
                error.errorMessage = "请求被拒绝";
                break;
            case 404:
                error.errorMessage = "资源未找到";
                break;
            case 405:
                error.errorMessage = "请求方式不被允许";
                break;
            case 400:
                error.errorMessage = "请求参数有误";
                break;
            case 408:
                error.errorMessage = "网络访问超时，再行尝试";
                break;
            case 422:
                error.errorMessage = "请求语义错误";
                break;
            case 500:
                error.errorMessage = "服务器逻辑错误";
                break;
            case 502:
                error.errorMessage = "服务器网关错误";
                break;
            case 504:
                error.errorMessage = "服务器网关超时";
                break;
            // Any status not listed, such as 401, falls back to the server's own reason phrase
            // from response.message().
            default:
                error.errorMessage = response.message();
                break;
        }
        return error;
    }

    /**
     * A null throwable matches no instanceof check, so it reaches the last branch, where
     * getLocalizedMessage() throws NullPointerException.
     */
    public static HttpError buildError(Throwable throwable) {
        HttpError error = new HttpError();
        error.success = false;
        // A host that can't be resolved and a refused connection both get code -2 and the same
        // server timeout message.
        if (throwable instanceof UnknownHostException) {
            error.errorCode = -2;
            error.errorMessage = " 服务器访问超时！";
        }else if (throwable instanceof ConnectException){
            error.errorCode = -2;
            error.errorMessage = " 服务器访问超时！";
        } else if (throwable instanceof SocketTimeoutException) {
            error.errorCode = -3;
            error.errorMessage = "网络访问超时，再行尝试";
        } else if (throwable instanceof RuntimeException) {
            error.errorCode = -4;
            error.errorMessage = "数据解析失败";
        } else {
            error.errorCode = -5;
            error.errorMessage = "未知错误：" + throwable.getLocalizedMessage();
        }
        return error;
    }
}

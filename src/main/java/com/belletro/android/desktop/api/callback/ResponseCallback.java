/*
 * Turns Retrofit results into onSuccess or onFail calls for responses whose body is a Result. A
 * 2xx response whose body reports success goes to onSuccess. Business code 410 shows the message,
 * logs out through LoginShared, calls finishAllActivity and IMManager's logoutAndClear, and starts
 * the login screen without calling onFail. Other business failures, HTTP errors and network errors
 * reach onFail with a message and a code. Cancelled calls go to onCallCancel instead.
 */
package com.belletro.android.desktop.api.callback;

import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.HttpError;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

abstract public class ResponseCallback<T extends Result> implements Callback<T> {


    @Override
    public void onResponse(@NotNull Call<T> call, Response<T> response) {
        // A 2xx response with an empty body falls to the else branch and is reported as an HTTP
        // error with its status code.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess()) {
                onSuccess(response.body());
            } else {
                String responseCode = response.body().getCode();
                int code;
                try {
                    // The body code is a string. A null or non-numeric value becomes -1, so "abc"
                    // ends in onFail(msg, -1).
                    code = Integer.parseInt(responseCode);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                // On 410 the subclass receives neither onSuccess nor onFail, so it must not wait
                // for either to clear loading state.
                if (code == 410) {
                    ToastUtils.showToast(response.body().getMsg());
                    LoginShared.logout(BaseApplication.getApplication());
                    BaseApplication.getApplication().finishAllActivity();
                    IMManager.getInstance().logoutAndClear();
                    LoginNewActivity.startLoginActivity(BaseApplication.getApplication());
                } else {
                    onFail(response.body().getMsg(), code);
                }

            }
        } else {
            HttpError error = HttpError.buildError(response);
            // The HTTP status from the response is passed on, such as 404, rather than a code from
            // HttpError.
            onFail(error.getErrorMessage(), response.code());
        }


    }


    @Override
    public void onFailure(@NotNull Call<T> call, Throwable t) {
        // A cancelled call never reaches onFail.
        if (call.isCanceled()) {
            onCallCancel();
        } else {
            HttpError error = HttpError.buildError(t);
            // Network and conversion failures use the code that HttpError derives from the
            // throwable.
            onFail(error.getErrorMessage(), error.getErrorCode());
        }
    }


    public void onCallCancel() {
        //Override this method if you need to know when a http call is cancelled
    }

    public abstract void onSuccess(T response);

    public abstract void onFail(String errorMsg, int errorCode);

}

/*
 * Adds the stored login token and a fixed source header to outgoing OkHttp requests, unless there
 * is no token or the request already has a token header. The token is read from LoginShared on
 * every request, so a new login or a logout takes effect on the next call without rebuilding the
 * client.
 */
package com.belletro.android.desktop.api.callback;

import android.text.TextUtils;

import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OrganizationIdInterceptor implements Interceptor {

    /**
     * Holds the token read by the most recent intercept call and is overwritten on each request.
     */
    public String token;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        String token = LoginShared.getToken(BaseApplication.getApplication());
        this.token = token;
        // Do not add header if it already exist in the origin request.
        if (TextUtils.isEmpty(token) || alreadyHasAuthorizationHeader(originRequest)) {
            Log.d("-alreadyHasAuthorizationHeader----->", "token header not added");
            return chain.proceed(originRequest);
        } else {
            Log.d("------>", "token header added");
            // Append the header.
            Request.Builder requestBuilder = originRequest.newBuilder()
                    .header("token", token)
                    .header("source", "QHY_MOBILE_APP");
            return chain.proceed(requestBuilder.build());
        }
    }

    public final boolean alreadyHasAuthorizationHeader(Request originRequest) {
        // Only the "token" header is checked.
        return originRequest != null && originRequest.headers() != null && originRequest.header("token") != null;
    }

}

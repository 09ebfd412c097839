// Stand-in for Umeng one-key login's result listener (see UMVerifyHelper): JSON with code, msg and, on success, token.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}

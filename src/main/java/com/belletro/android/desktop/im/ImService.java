/*
 * Holds a single shared instance that connects the RongIM client. init stores the app's API token,
 * then connects using the IM token kept in login storage. A failed connection and the local
 * database open status are only logged, and a successful connection does nothing further here.
 */
package com.belletro.android.desktop.im;

import android.content.Context;

import com.tencent.open.log.SLog;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.storage.LoginShared;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class ImService {

    public static String Tag = "ImService";
    public static ImService instance;

    /**
     * Creates the instance lazily on the first call, checking again inside a lock on the class
     * before constructing it.
     */
    public static ImService getInstance() {
        if (instance == null) {
            synchronized (ImService.class) {
                if (instance == null) {
                    instance = new ImService();
                }
            }
        }
        return instance;
    }

    public void init(String token, Context context) {
        // The token parameter only sets the global API token. The IM connection uses a separate
        // token, read from LoginShared.
        CoreConstant.TOKEN = token;
        String imToken = LoginShared.getImToken(context);
        RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
            /**
             * 连接失败
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                SLog.e(Tag, "RongIM 创建链接失败 errorCode" + e);
            }

            /**
             * 连接融云成功
             * @param userid 当前用户 id
             */
            @Override
            public void onSuccess(String userid) {
            }

            /**
             * 本地数据库打开回调
             */
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus rongDatabaseOpenStatus) {
                SLog.e(Tag, "RongIM onDatabaseOpened databaseOpenStatus" + rongDatabaseOpenStatus);
            }
        });
    }
}

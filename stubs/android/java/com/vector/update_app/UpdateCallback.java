// Stand-in for update-app's UpdateCallback (see UpdateAppManager).
package com.vector.update_app;

public interface UpdateCallback {
    UpdateAppBean parseJson(String json);

    void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    void onBefore();

    void onAfter();

    void noNewApp(String error);
}

package com.belletro.android.desktop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.storage.LoginShared;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stub.server.Server;

/** Base of the jobs' tests: the app on the backend stand-in, reached through the app's own environment setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Server server;
    protected Application app;

    /** Starts the backend stand-in once and points the app (and the IM stand-in) at it, as a developer would. */
    static Server backend(Application app) throws Exception {
        if (server == null) server = Server.start(0);
        System.setProperty("im.relay.url", server.baseUrl());
        LoginShared.logout(app);
        LoginShared.setAppEnv(app, "dev");
        LoginShared.setAppEnvCustomDevUrl(app, server.baseUrl());
        RemoteManager.clear();
        deviceLikeRetrofit();
        return server;
    }

    /** On a device Retrofit delivers callbacks on the main thread; it picks that platform from java.vm.name. */
    static void deviceLikeRetrofit() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Before
    public void onTheBackendStandIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend(app);
    }

    /**
     * A device ends the app's process, its screens and its IM connection with it; Robolectric keeps them,
     * with the listeners they registered, for the next test. A request still in flight would reach the server
     * after the next test's logout (an empty token answers 410), so the app's requests are answered first.
     */
    @After
    public void closeTheAppLeftOpen() throws Exception {
        if (RemoteManager.instance != null) {
            Object handler = Proxy.getInvocationHandler(RemoteManager.instance.getApiYzmService());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
            waitFor("the app's requests answered", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        }
        for (Activity activity : new ArrayList<>(BaseApplication.getApplication().activities)) {
            if (!activity.isDestroyed()) ReflectionHelpers.callInstanceMethod(activity, "performDestroy");
        }
        IMManager.getInstance().logoutAndClear();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), 10 s at most. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(10);
        }
    }
}

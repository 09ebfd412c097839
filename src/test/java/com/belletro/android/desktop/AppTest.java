package com.belletro.android.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.api.service.ApiYzmService;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.activity.ConversationActivity;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.view.PermissionActivity;
import com.google.zxing.BarcodeFormat;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stub.server.Server;

/** Base of the jobs' tests: the app on the backend stand-in, reached through the app's own environment setting; the helpers they share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Server server;
    protected static Application app;
    /** Other users' IM tokens by phone: the server gives each account one for good. */
    static final Map<String, String> IM_TOKENS = new HashMap<>();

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

    // ---- the server through the app's own client; logins stored as the login screens store them

    static ApiYzmService api() {
        return RemoteManager.getInstance().getApiYzmService();
    }

    static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** A number no seed account or fixed test number uses. */
    static String freshPhone() {
        return "137" + String.format("%08d", (long) (Math.random() * 1e8));
    }

    /** Logs in by password as the login screen does (same call, same storing), without the screens. */
    static LoginResult login(String phone, String password) throws IOException {
        return store(api().mobileAccountLogin(json("phone", phone, "password", password, "productClientCode", "YZM_MOBILE")).execute().body());
    }

    static LoginResult login(String phone) throws IOException {
        return login(phone, "Test1234");
    }

    /** Signs in by SMS code as the login screen does (registering an unknown number), without the screens. */
    static LoginResult signIn(String phone) throws IOException {
        api().sendMobileCode(json("smsSceneEnum", "REGISTER_ON_LOGIN", "accountPhone", phone)).execute();
        return store(api().mobileAccountRegisterOnLogin(json("phone", phone, "productClientCode", "YZM_MOBILE",
                "verificationCode", server.lastSmsCode(phone))).execute().body());
    }

    /** Stores a login as the login screens do (after a logout, as the app always comes to them). */
    static LoginResult store(Result<LoginResult> r) {
        assertTrue(r.getMsg(), r.isSuccess());
        LoginShared.logout(app);
        LoginShared.loginSucceed(app, r.getData());
        CoreConstant.TOKEN = r.getData().getToken();
        return r.getData();
    }

    // ---- other users, as their own clients reach the backend stand-in and its IM relay

    /** POSTs JSON to the backend stand-in as another client would. */
    static JSONObject post(String path, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Another user's login (token, imToken), from the server's login endpoint. */
    static JSONObject loginAs(String phone) {
        return post("mobile/mobileapp/mobileAccountLoginMerge", json("phone", phone, "password", "Test1234")).getJSONObject("data");
    }

    static String imToken(String phone) {
        return IM_TOKENS.computeIfAbsent(phone, p -> loginAs(p).getString("imToken"));
    }

    /** Sends a message through the relay as the user with that phone. */
    static JSONObject sendAs(String phone, String type, String targetId, String objectName, Object content) {
        return post("im/send", json("token", imToken(phone), "conversationType", type, "targetId", targetId, "objectName", objectName,
                "content", content instanceof String ? content : JSON.toJSONString(content)));
    }

    /** Messages the relay holds for the user with that phone. */
    static JSONArray inbox(String phone) {
        try (var in = new URL(server.baseUrl() + "im/poll?after=0&token=" + imToken(phone)).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("messages");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Logs in, starts the home screen as the app does and waits for the IM connection. */
    static HomeActivity home(String phone, String id) throws Exception {
        login(phone);
        HomeActivity home = open(HomeActivity.class, null);
        waitFor("IM connected", () -> id.equals(RongIMClient.getInstance().getCurrentUserId()));
        return home;
    }

    /** The group chat of group 30001, opened as the app opens it. */
    static ConversationActivity group(HomeActivity home) throws Exception {
        RouteUtils.routeToConversationActivity(home, Conversation.ConversationType.GROUP, "30001");
        return open(ConversationActivity.class, started(ConversationActivity.class));
    }

    /** The card at a position of the chat, scrolled into view. */
    static View card(ConversationActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        list.scrollToPosition(position);
        try {
            waitFor("card " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // ---- screens

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the app has started by now (requests without a component, such as a permission prompt, passed over), or null. */
    static Intent startedNow() {
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) if (i.getComponent() != null) return i;
        return null;
    }

    /** The next screen the app starts, once it has; it must be that one (when given). */
    static Intent next(Class<?> screen) throws InterruptedException {
        Intent[] i = {null};
        waitFor((screen == null ? "a screen" : screen.getSimpleName()) + " started", () -> (i[0] = startedNow()) != null);
        if (screen != null) assertEquals(screen.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    /** Opens the next screen the app starts, which must be that one. */
    static <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        return open(screen, next(screen));
    }

    /** The next start of that activity (or intent action; others started meanwhile are passed over), waiting for it. */
    static Intent started(Object screen) throws InterruptedException {
        String name = screen instanceof Class ? ((Class<?>) screen).getName() : (String) screen;
        Intent[] i = {null};
        waitFor(name + " started", () -> {
            for (Intent n; (n = shadowOf(app).getNextStartedActivity()) != null; )
                if (name.equals(n.getComponent() != null ? n.getComponent().getClassName() : n.getAction())) return (i[0] = n) != null;
            return false;
        });
        return i[0];
    }

    /** Runs the permission screen the host started for a result, granting what it asks, and hands its result back. */
    static PermissionActivity permit(Activity host) {
        ShadowActivity.IntentForResult r = shadowOf(host).getNextStartedActivityForResult();
        while (r.intent.getComponent() == null) r = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), r.intent.getComponent().getClassName());
        shadowOf(app).grantPermissions((String[]) r.intent.getSerializableExtra("permission"));
        PermissionActivity p = open(PermissionActivity.class, r.intent);
        idle();
        assertTrue(p.isFinishing());
        shadowOf(host).receiveResult(r.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        idle();
        return p;
    }

    /** A tap, past the app's double-tap guard (ClickProxy drops taps within 500 ms), with what it posts run. */
    static void tap(View v) {
        later(600);
        assertTrue(v + " not clickable", v.performClick());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with the clock moved on (for the app's delayed posts; the user takes a moment). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static <T extends View> T in(Dialog d, int id) {
        return d.getWindow().getDecorView().findViewById(id);
    }

    /** The first view under root (depth first) whose text contains the given text, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static View first(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        return null;
    }

    /** A fragment (a dialog) the activity shows, once shown. */
    static <T> T frag(FragmentActivity a, Class<T> type) {
        idle();
        for (Object f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A picture in the app's cache as a camera writes it (PictureSelector leaves out files under 1 KB). */
    static File picture(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) for (int y = 0; y < 240; y++) img.setRGB(x, y, x * 977 ^ y * 7919 ^ x * y);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        File f = new File(app.getCacheDir(), name);
        Files.write(f.toPath(), out.toByteArray());
        return f;
    }

    /** The address an image view was last asked by Glide to show. */
    static Object shown(View v) throws Exception {
        Object request = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field f = request.getClass().getDeclaredField("model");
        f.setAccessible(true);
        return f.get(request);
    }

    /** Waits until the screen's loading dialog (up while its request runs, closed a moment after the reply) has closed. */
    static void settled(BaseActivity a) throws InterruptedException {
        waitFor("reply", () -> {
            later(200);
            return a.loadingDialog == null;
        });
    }

    /** Feeds a decoded text to the scanner as its camera would. */
    static void scan(ScanActivity scanner, String text) {
        scanner.onScanResultCallback(new com.google.zxing.Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /** Pulls the page down by touch; the spinner's animation end (a drawn frame on a device, none here) starts the refresh. */
    static void pull(SwipeRefreshLayout v) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 50; y <= 900; y += 50) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900, 0));
        assertTrue("spinner shown", v.isRefreshing());
        Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        Method end = circle.get(v).getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(circle.get(v));
    }

    /** As a device with WeChat installed. */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }
}

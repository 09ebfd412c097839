package com.belletro.android.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.sdk.domain.AccountInfoDomain;
import com.belletro.android.desktop.sdk.domain.OrganizationInfoDomain;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.SmsCodeNumberLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

/** Rules of the app's core that the jobs rest on. */
public class CoreRulesTest extends AppTest {

    @Test
    public void loginSucceedStoresTheSessionAndLogoutClearsItButKeepsTheEnvironment() {
        LoginResult result = new LoginResult();
        result.setToken("session-1");
        result.setImToken("im-1");
        AccountInfoDomain account = new AccountInfoDomain();
        account.setId("42");
        account.setPhone("13800000042");
        result.setAccountInfo(account);
        OrganizationInfoDomain org = new OrganizationInfoDomain();
        org.setId("7");
        org.setOrgName("Org");
        result.setOrganizationInfo(org);

        LoginShared.loginSucceed(app, result);
        assertEquals("session-1", LoginShared.getToken(app));
        assertEquals("session-1", BaseApplication.getToken());
        assertEquals("42", LoginShared.getUserId(app));
        assertEquals("7", LoginShared.getOrgId(app));
        assertEquals("im-1", LoginShared.getImToken(app));
        assertFalse(LoginShared.getIsSetPwd(app));

        LoginShared.logout(app);
        assertEquals("", LoginShared.getToken(app));
        assertEquals("", LoginShared.getUserId(app));
        assertEquals("", LoginShared.getOrgId(app));
        assertEquals(server.baseUrl(), BaseApplication.getBaseURL());
    }

    @Test
    public void baseUrlFollowsTheStoredEnvironment() {
        assertEquals(server.baseUrl(), BaseApplication.getBaseURL());
        assertEquals("dev", BaseApplication.name);
        LoginShared.setAppEnvCustomDevUrl(app, "");
        assertEquals(BaseApplication.DEV_URL, BaseApplication.getBaseURL());
        LoginShared.setAppEnv(app, "");
        BaseApplication.getBaseURL();
        assertEquals(BaseApplication.PROD_ENV, BaseApplication.name);
    }

    @Test
    public void finishAllActivityClosesEveryOpenScreen() {
        Activity first = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseApplication.getApplication().finishAllActivity();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void clickProxyDropsASecondTapWithinItsInterval() {
        int[] clicks = {0};
        ClickProxy proxy = new ClickProxy(v -> clicks[0]++);
        View view = new View(app);
        proxy.onClick(view);
        proxy.onClick(view);
        assertEquals(1, clicks[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickProxy.INTERVAL));
        proxy.onClick(view);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void smsCodeLayoutReportsACompleteCodeOnce() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SmsCodeNumberLayout layout = new SmsCodeNumberLayout(activity);
        List<String> codes = new ArrayList<>();
        layout.setOnInputListener(codes::add);
        layout.boxes.get(0).setText("12345");
        assertTrue(codes.isEmpty());
        layout.boxes.get(5).setText("6");
        layout.boxes.get(5).setText("7");
        assertEquals(List.of("123456"), codes);
    }
}

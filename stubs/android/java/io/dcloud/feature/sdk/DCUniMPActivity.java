// Stand-in for DCloud uni-MP SDK's mini-program screen: names the app, its start page and extraData.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the SDK's screen, which runs the mini program's pages, this stub only lists the mini
 * program's name, appid, start path and extraData as text.
 */
public class DCUniMPActivity extends Activity {
    static final String EXTRA_APPID = "appid";
    private DCUniMPSDK.UniMP mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DCUniMPSDK sdk = DCUniMPSDK.getInstance();
        String appid = getIntent().getStringExtra(EXTRA_APPID);
        mp = sdk.opened(appid);
        if (mp == null || !mp.running) {
            finish();
            return;
        }
        mp.screen = this;
        JSONObject manifest = sdk.manifest(appid);
        String name = manifest == null ? appid : manifest.optString("name", appid);

        FrameLayout root = new FrameLayout(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        DCSDKInitConfig init = sdk.initConfig;
        if (init.capsule) {
            Button close = new Button(this);
            close.setText("×");
            if (init.menuDefFontSize != null) {
                close.setTextSize(TypedValue.COMPLEX_UNIT_PX, Float.parseFloat(init.menuDefFontSize.replace("px", "")));
            }
            if (init.menuDefFontColor != null) close.setTextColor(Color.parseColor(init.menuDefFontColor));
            if ("bold".equals(init.menuDefFontWeight)) close.setTypeface(Typeface.DEFAULT_BOLD);
            close.setOnClickListener(v -> mp.closeUniMP());
            page.addView(close);
        }
        addText(page, name + " (" + appid + ")");
        addText(page, "path: " + (mp.config.path == null ? "" : mp.config.path));
        String extra;
        try {
            extra = mp.config.extraData == null ? "{}" : mp.config.extraData.toString(2);
        } catch (JSONException e) {
            extra = String.valueOf(mp.config.extraData);
        }
        addText(page, "extraData: " + extra);
        root.addView(page);
        setContentView(root);
        showSplash(root, appid, name, sdk.getAppBasePath(this));
    }

    private void addText(LinearLayout page, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        page.addView(view);
    }

    private void showSplash(ViewGroup root, String appid, String name, String basePath) {
        if (mp.config.splashClass == null) return;
        try {
            IDCUniMPAppSplashView splash = mp.config.splashClass.getDeclaredConstructor().newInstance();
            root.addView(splash.getSplashView(this, appid, name, basePath + "/" + appid));
            // The splash is closed on the next pass of the UI thread, so it flashes briefly and
            // does not wait for any page to load.
            root.post(() -> splash.onCloseSplash(root));
        } catch (ReflectiveOperationException ignored) {
            // no splash when the class cannot be made
        }
    }

    @Override
    public void onBackPressed() {
        if (DCUniMPSDK.getInstance().initConfig.enableBackground) moveTaskToBack(true);
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null && mp.screen == this) {
            mp.screen = null;
            mp.running = false;
        }
    }
}

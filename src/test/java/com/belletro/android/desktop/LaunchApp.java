/*
 * Starts the application under Robolectric from its launcher intent, follows each activity it
 * starts for a set number of seconds, then prints the visible texts and clickable controls of the
 * final activity and of any dialog still showing. launch drives the main looper in 100 ms steps
 * and switches to each newly started activity. dump walks the view tree recursively to build the
 * listing. The run length, and whether the install flag is written first, come from system
 * properties.
 */
package com.belletro.android.desktop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belletro.android.desktop.utils.BigUtilsSP;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: starts the app under Robolectric (its Android host) the way a launcher would, on the backend
 * stand-in, and prints the screen it reaches.
 *   mvn -q test -Dtest=LaunchApp [-Dapp.seconds=3] [-Dapp.consented=true]
 * Surefire does not pick this class up by itself (its name matches none of its default patterns).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] backend stand-in at " + AppTest.backend(app).baseUrl());
        // Written before the first activity is built, so anything reading it during setup already
        // sees 1. Boolean.getBoolean is false unless the property is set to "true", ignoring case.
        if (Boolean.getBoolean("app.consented")) BigUtilsSP.putInt("install", "is_one", 1);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Wall-clock deadline. app.seconds defaults to 3, giving 3000 ms, and -Dapp.seconds=5
        // gives 5000 ms.
        long end = System.currentTimeMillis() + 1000 * Long.getLong("app.seconds", 3);
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper by 100 ms of virtual time on each pass, which runs
            // posted and delayed tasks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Only the newest started intent is taken on each pass. An intent without an explicit
            // component is skipped, and the current activity stays.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            // The real sleep gives background threads time to post their results before the next
            // idle step.
            Thread.sleep(50);
        }
        StringBuilder screen = new StringBuilder("[app] screen: " + activity.getClass().getName() + "\n");
        dump(activity.getWindow().getDecorView(), "  ", screen);
        // getLatestDialog returns the most recently created dialog, so it is listed only while it
        // is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("[app] dialog: ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.getWindow().getDecorView(), "  ", screen);
        }
        System.out.print(screen);
    }

    /** Visible texts and controls, one a line. */
    static void dump(View v, String indent, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        // The entry-name lookup can throw for ids without a resource entry, and the view is then
        // listed without an id.
        try {
            if (v.getId() != View.NO_ID) id = " @" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception ignored) {
        }
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (text || v.isClickable()) {
            sb.append(indent).append(v.getClass().getSimpleName()).append(id)
                    .append(text ? " \"" + ((TextView) v).getText() + "\"" : "").append('\n');
        }
        if (v instanceof ViewGroup) {
            // Children keep the same indent, so the listing is flat rather than nested.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent, sb);
        }
    }
}

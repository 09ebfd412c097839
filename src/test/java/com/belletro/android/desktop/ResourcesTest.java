/*
 * Checks the generated resource table and view bindings against the packaged app under
 * Robolectric. The first test requires every static int in the nested R classes, except styleable,
 * to map back to its own qualified resource name. The second test requires every layout that has a
 * matching binding class to inflate through it. The third test requires the launcher entry to be
 * the splash screen. The fixed totals make any added or removed resource or binding fail until its
 * count is updated.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import com.belletro.android.desktop.activity.SplashActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every id of the committed R names exactly the resource the field is named after. */
    @Test
    public void committedIdsNameTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable is skipped because its int fields are attribute indexes into int arrays,
            // not resource ids, so getResourceName cannot map them back to a name.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field f : type.getDeclaredFields()) {
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                // Builds the full resource name as package:type/entry. For example, field
                // layout.splash gives com.belletro.android.desktop:layout/splash.
                String expected = "com.belletro.android.desktop:" + type.getSimpleName() + "/" + f.getName();
                assertEquals(expected, res.getResourceName(f.getInt(null)));
                checked++;
            }
        }
        // This total must be changed whenever a resource is added or removed, even if every name
        // still resolves.
        assertEquals(1582, checked);
    }

    /** Each layout with a binding class inflates through it; bind() fails on a missing id or a wrong view type. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bound = 0;
        for (Field f : R.layout.class.getDeclaredFields()) {
            StringBuilder name = new StringBuilder("com.belletro.android.desktop.databinding.");
            // Derives the binding class name by splitting the layout name on underscores and
            // upper-casing the first letter of each part, so activity_home becomes
            // ActivityHomeBinding. Empty parts from doubled or edge underscores are dropped.
            for (String part : f.getName().split("_")) {
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException noBinding) {
                // A layout without a binding class is skipped and does not count toward the total.
                continue;
            }
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(inflate.invoke(null, inflater));
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure names the layout and carries the
                // real inflate or bind error.
                throw new AssertionError(f.getName(), e.getCause());
            }
            bound++;
        }
        assertEquals(169, bound);
    }

    @Test
    public void launcherIsTheSplashScreen() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The launcher is resolved through the package manager, so this follows the manifest's
        // launcher intent filter rather than any class reference.
        assertEquals(SplashActivity.class.getName(),
                ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()).getComponent().getClassName());
    }
}

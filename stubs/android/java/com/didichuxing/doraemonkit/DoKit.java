// Stand-in for DoKit (com.didichuxing.doraemonkit, see AbstractKit): a small floating "DoKit" button on each activity opens a list of the custom kits; picking one runs it on that activity.
package com.didichuxing.doraemonkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didichuxing.doraemonkit.kit.AbstractKit;

import java.util.ArrayList;
import java.util.List;

public final class DoKit {
    public static final String ENTRY_TAG = "dokit_entry";

    private DoKit() {
    }

    static void showPanel(Activity activity, List<AbstractKit> kits) {
        String[] names = new String[kits.size()];
        // Only the kit names are listed and getIcon is never called here, while DoKit's own panel
        // shows each tool's icon.
        for (int i = 0; i < names.length; i++) names[i] = activity.getString(kits.get(i).getName());
        new AlertDialog.Builder(activity)
                .setTitle("DoKit")
                .setItems(names, (dialog, which) -> kits.get(which).onClickWithReturn(activity))
                .show();
    }

    public static class Builder {
        private final Application app;
        private final List<AbstractKit> kits = new ArrayList<>();

        public Builder(Application app) {
            this.app = app;
        }

        public Builder customKits(List<AbstractKit> kits) {
            this.kits.addAll(kits);
            return this;
        }

        /**
         * Registers only the custom kits, whereas DoKit itself also offers its built-in tools in
         * the panel.
         */
        public void build() {
            for (AbstractKit kit : kits) kit.onAppInit(app);
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    View decor = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
                    if (!(decor instanceof ViewGroup) || decor.findViewWithTag(ENTRY_TAG) != null) return;
                    // A fixed text label on the right edge, where DoKit shows a floating icon that
                    // can be dragged.
                    TextView entry = new TextView(activity);
                    entry.setTag(ENTRY_TAG);
                    entry.setText("DoKit");
                    entry.setTextColor(Color.WHITE);
                    entry.setBackgroundColor(0x99000000);
                    entry.setPadding(12, 6, 12, 6);
                    entry.setOnClickListener(v -> showPanel(activity, kits));
                    ((ViewGroup) decor).addView(entry, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }
}

// Part of the RongCloud stand-in: looks up the kit resources that the app's own resource folder supplies (by name).
package io.rong.imkit.utils;

import android.content.Context;

public final class KitRes {
    private KitRes() {
    }

    public static int id(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

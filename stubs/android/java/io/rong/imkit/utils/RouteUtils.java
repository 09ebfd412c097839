// Stand-in for RongCloud's io.rong.imkit.utils.RouteUtils: starts the activities the app registers for the kit's screens.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, ForwardSelectConversationActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    /** Extras: "targetId", "ConversationType" (the enum's name) and the bundle's entries (title, indexTime). */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        // With no activity registered this stub only logs a warning and starts nothing, unlike
        // RongCloud's kit, which falls back to its own conversation screen.
        if (activity == null) {
            Log.w("RouteUtils", "no conversation activity registered");
            return;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.name());
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Extra "messages": the contents to forward (a Parcelable list). */
    public static void routeToForwardSelectConversationActivity(Context context, ArrayList<MessageContent> messages) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ForwardSelectConversationActivity);
        if (activity != null) context.startActivity(new Intent(context, activity).putParcelableArrayListExtra("messages", messages));
    }

    public static void routeToWebActivity(Context context, String url) {
        // This stub hands the URL to whatever app can view it, whereas RongCloud's kit opens it in
        // its own web view screen.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's activities for the kit's screens. A later registration for a type replaces the
 * earlier one.
 */
public class RouteUtils {

    private static final Map<RongActivityType, Class<? extends Activity>> activities =
            new EnumMap<RongActivityType, Class<? extends Activity>>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    /**
     * Opens the registered conversation activity with the extras "targetId" and
     * "ConversationType" (the type's name in lower case).
     */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        Class<? extends Activity> activity = activities.get(RongActivityType.ConversationActivity);
        if (activity == null) {
            Log.w("RouteUtils", "no ConversationActivity registered");
            return;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.getName().toLowerCase(Locale.ROOT));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public enum RongActivityType {
        ConversationListActivity,
        ConversationActivity
    }
}

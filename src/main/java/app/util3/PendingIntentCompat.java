/*
 * Wraps PendingIntent factories and receiver registration for newer Android releases. Every
 * PendingIntent factory returns null for a null context. From API 31 each one also ORs
 * FLAG_IMMUTABLE into the caller's flags before delegating to the platform call of the same name,
 * so the sender cannot fill in the wrapped intent. registerReceiver uses the three-argument
 * platform call with an export flag from API 33 and the two-argument call below that. Both
 * registerReceiver overloads return the platform's result.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            // OR keeps the caller's flags, so a FLAG_UPDATE_CURRENT passed in stays set alongside
            // FLAG_IMMUTABLE.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }


    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null)return null;
        Intent intent = null;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // The third argument is one of two flag values picked by exported; the overload
                // without exported passes false.
                intent = context.registerReceiver(receiver, filter, exported ? 2 : 4);
            } else {
                intent = context.registerReceiver(receiver,filter);
            }
        }catch (Exception ignored){}
        return intent;
    }


    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            // Skipped when either argument is null; exceptions from the platform call are not
            // caught here, unlike in registration.
            context.unregisterReceiver(receiver);
        }
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Annotated for API 26 and up, where PendingIntent.getForegroundService exists, so callers on
     * older releases must not reach it.
     */
    @RequiresApi(26)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }


    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }


    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }


    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context,requestCode,intent,flags,options);
    }


    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context,requestCode,intents,flags,options);
    }


    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context,receiver,filter,false);
    }
}

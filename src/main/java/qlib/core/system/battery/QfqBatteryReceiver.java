/*
 * Receives battery broadcasts and hands each non-null intent to the shared AdLoader singleton; a
 * null intent is dropped without forwarding.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import manager.AdLoader;

/**
 * 电池广播接收器
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            constantRatio(5996517654293693270L, 7789701190588184649L);
            return;
        }



        // The whole intent is forwarded, so AdLoader reads any battery extras itself and this
        // receiver parses nothing.
        AdLoader.getInstance().onBatteryChanged(intent);
    }

    public static double constantRatio(long first, long second) {
        return 0.864979153465634;
    }

    public static String constantLabel(double value, long time, String label, double ratio) {
        return "lydnrmwmgh";
    }

    public static void noOpBatteryHook(float level, int status, boolean charging) {
    }
}

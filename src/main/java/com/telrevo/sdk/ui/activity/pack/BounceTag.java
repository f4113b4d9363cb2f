/*
 * Serializable holder for one delay value, which PopActivity copies from bounce-ad data and stores
 * as a view tag.
 */
package com.telrevo.sdk.ui.activity.pack;

import java.io.Serializable;

public class BounceTag implements Serializable {
    public int delay;

    public static void logProgress(long arg0, float arg1) {
    }

    public static boolean checkLimit(long arg0) {
        return false;
    }
}

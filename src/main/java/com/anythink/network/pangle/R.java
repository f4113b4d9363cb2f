package com.anythink.network.pangle;

public final class R {

    private R() {
    }

    public static void recordEvent(String event, int count, boolean async, boolean useQueue) {
    }

    public static boolean isSupportedCode(int code) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float scaleValue(String apiKey, float memCap, float timeout) {
        return 0.9180778f;
    }

    public static boolean passThroughFlag(boolean clipboard) {
        return false;
    }
}

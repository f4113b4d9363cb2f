/*
 * Fixes build metadata as compile-time constants, and isDebugBuild returns false directly rather
 * than reading debugEnabled.
 */
package app.core;

public final class BuildInfo {
    public static final String versionName = "5.5.4";
    public static final String appId = "mdujdl4.jrptta4.garicjp8";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;

    public static boolean isDebugBuild() {
        return false;
    }
}

/*
 * Compile-time constants for the player module, fixing the native player library name, a release
 * build type, and debugging switched off.
 */
package app.player;

public final class PlayerBuildConfig {
    public static final String PREFIX = "";
    public static final String PLAYER_LIB_NAME = "tv.danmaku.ijk.media.player_armv7a";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final int DEFAULT_VERSION = -1;
    public static final boolean DEBUG_ENABLED = false;
}

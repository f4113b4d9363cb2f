package app.util;

public final class BuildConfig {

    /** Indicates whether the build is a debug build. */
    public static final boolean DEBUG = false;

    /** Build type of the current variant. */
    public static final String BUILD_TYPE = "release";

    /** Product flavor name; empty when there is none. */
    public static final String FLAVOR = "";

    public static final String UTIL_NAME = "vivo.util";

    /** Version code of the application. */
    public static final int VERSION_CODE = 1;

    /** Version name of the application. */
    public static final String VERSION_NAME = "1.0";
}

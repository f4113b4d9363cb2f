/*
 * Compile-time constants: a package name, the build type, empty prefix and suffix strings, a
 * disabled debug flag, and -1 as the invalid id.
 */
package app.constants;

public final class BuildConstants {

    public static final String processPackageName = "com.jaredrummler.android.processes";

    public static final String BUILD_TYPE = "release";

    public static final String EMPTY_PREFIX = "";
    public static final String EMPTY_SUFFIX = "";

    public static final boolean DEBUG_FLAG = false;
    public static final int INVALID_ID = -1;
}

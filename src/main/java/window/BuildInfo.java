/*
 * Returns a fixed build id constant on every call.
 */
package window;

public final class BuildInfo {
    public static long getBuildId() {
        return 5113400475018056539L;
    }
}

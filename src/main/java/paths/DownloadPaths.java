package paths;

/**
 * Switches of the call-show module. Nothing in the code sets them, so they keep these values:
 * the set-as-call-show and ringtone buttons are shown (videoEnabled); the A/B guide variant, the
 * full-screen-ad path and the withdraw window stay off.
 */
public final class DownloadPaths {

    /** Withdraw window on the call-show tab. */
    public static boolean enabled = false;
    /** A/B variant of the set-dialer guide. */
    public static boolean abTestEnabled = false;
    /** Set-as-call-show / ringtone buttons. */
    public static boolean videoEnabled = true;
    /** Full-screen video instead of a reward video before setting. */
    public static boolean fullscreenEnabled = false;

    private DownloadPaths() {
    }
}

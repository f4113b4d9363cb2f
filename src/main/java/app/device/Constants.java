package app.device;

/**
 * Constants the ad, risk and web code read. The original values are not in the sources; these
 * are plain ones: the account types are the two plain codes "1" and "2", and the web URLs point
 * at the app's production web host (see app/feed/ApiUrls), http for the page used when SSL errors
 * are ignored.
 */
public final class Constants {

    private Constants() {
    }

    public static final String DEFAULT_ACCOUNT_TYPE = "1";

    public static final String ALT_ACCOUNT_TYPE = "2";

    public static final String PREFIX = "https://web.example/";

    public static final String defaultUrl = "https://web.example/";

    public static final String alternateUrl = "http://web.example/";
}

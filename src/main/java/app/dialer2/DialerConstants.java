/*
 * Shared keys for Bundle and Intent extras and request codes for startActivityForResult, so that
 * senders and receivers use the same strings and numbers.
 */
package app.dialer2;

public class DialerConstants {
    public static final String SEARCH_KEY = "BUNDLE_SEARCH_KEY";
    public static final String SEARCH_DATA = "SEARCH_DATA";
    public static final String CURRENT_ITEM_POS_KEY = "BUNDLE_CURRENT_ITEM_POS";
    public static final String CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";
    public static final String ORIGINAL_DATA_LIST = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String CURRENT_PN_KEY = "BUNDLE_CURRENT_PN";
    public static final String NEXT_PAGE_KEY = "BUNDLE_NEXT_PAGE";
    public static final String DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";
    public static final String LABEL_ID_KEY = "BUNDLE_LABEL_ID";
    public static final String UNKNOWN_PHONE_KEY = "UNKNOW_PHONE";
    public static final int REQUEST_CODE_1000 = 1000;
    /**
     * Request code that ActivityNavigator.startActivityForResultDefault uses; onActivityResult
     * handlers compare against this value.
     */
    public static final int REQUEST_CODE_10001 = 10001;
    public static final String POP_VIDEO_SETTING_SHOW="POP_VIDEO_SETTING_SHOW";
    public final static int REQUEST_CODE_2000 = 2000;
    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";
    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_3000 = 3000;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_4000 = 4000;
    /**
     * ActivityNavigator.startActivityWithBundle stores a whole Bundle under this key, so the
     * started activity reads it back with getBundleExtra on this key.
     */
    public static final String ARGUMENT_BUNDLE = "argument_bundle";

    public static double getDefaultRatio() {
        return 0.07214650750437035;
    }
}

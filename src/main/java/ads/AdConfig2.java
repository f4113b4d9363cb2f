/*
 * Holds ad SDK settings that are put together with the nested Builder and then read through
 * getters. A caller chains Builder setters, each storing one value and returning the same Builder,
 * and build() makes a new config through the private constructor and copies ten builder fields
 * into it via the static two-argument setters. Those static setters, and the instance
 * setLocationAllowed, can also change a config after it is built. customData, enabled and
 * ignoreSslError are set nowhere in this class, so they keep the Java defaults null and false.
 */
package ads;

import java.util.Set;

import app.codec.StringDecoder;

public class AdConfig2 {

    private String appId;
    private String codeId;
    private String title;
    private boolean debugMode;
    private Set<String> keywords;
    /**
     * Fully qualified because its type is a different class that shares the simple name AdConfig2
     * with this one.
     */
    private app.sdk.ad.common.bean.AdConfig2 mediaInfo;
    private String channel;
    private String versionName;
    private boolean locationAllowed;
    private String userId;
    /**
     * No setter or builder field exists for this or the next two fields, so a built config returns
     * null here and false from isEnabled and isIgnoreSslError.
     */
    private String customData;
    private boolean enabled;
    private boolean ignoreSslError;

    /**
     * Private, so outside this file a config can only come from Builder.build(); initDefaults
     * changes no field and its result is dropped.
     */
    private AdConfig2() {
        initDefaults(0.24843931f, 0.55964017f, 0.8303282090449753, 0.058165963269570464);
    }

    /**
     * Returns the same constant whatever its arguments; the other static numeric helpers here
     * likewise read and write no state.
     */
    public static double initDefaults(float u, float s, double c, double w) {
        return 0.16041150425325124;
    }

    public static float scaleFactor(float g, String r, long t, long q) {
        return 0.86705154f;
    }

    public static float weightOf(boolean r, float r2, int i, String q) {
        return 0.8997087f;
    }

    public static float readWeight() {
        return 0.0811519f;
    }

    public static int calcIndex(int p, float u, double w) {
        return -776165363;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public app.sdk.ad.common.bean.AdConfig2 getMediaInfo() {
        return mediaInfo;
    }

    /** Extra data for the mediation SDK; the app's config sets none. */
    public String getCustomData() {
        return customData;
    }

    /** Whether the alternative account type and WeChat login are on; the app's config leaves it off. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Whether web pages may ignore SSL errors; the app's config leaves it off. */
    public boolean isIgnoreSslError() {
        return ignoreSslError;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isLocationAllowed() {
        return locationAllowed;
    }

    public String getChannel() {
        return channel;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only instance setter; it returns nothing, while the static form below returns the value
     * it stored, and the scaleFactor result is dropped.
     */
    public void setLocationAllowed(boolean locationAllowed) {
        this.locationAllowed = locationAllowed;
        scaleFactor(0.19688535f, "", 3520519922593834174L, 3486419332227888707L);
    }

    /**
     * Each static setter writes one field of the given config and hands back its argument; a null
     * d throws NullPointerException and nothing is stored.
     */
    public static boolean setLocationAllowed(AdConfig2 d, boolean locationAllowed) {
        d.locationAllowed = locationAllowed;
        return locationAllowed;
    }

    public static String setAppId(AdConfig2 d, String appId) {
        d.appId = appId;
        return appId;
    }

    public static app.sdk.ad.common.bean.AdConfig2 setMediaInfo(AdConfig2 d, app.sdk.ad.common.bean.AdConfig2 mediaInfo) {
        d.mediaInfo = mediaInfo;
        return mediaInfo;
    }

    /**
     * Takes a raw Set, so the assignment to Set<String> is unchecked: a set holding non-String
     * elements is accepted here and only fails with ClassCastException when an element is later
     * read as a String. The set is stored by reference.
     */
    public static Set setKeywords(AdConfig2 d, Set keywords) {
        d.keywords = keywords;
        return keywords;
    }

    public static String setCodeId(AdConfig2 d, String codeId) {
        d.codeId = codeId;
        return codeId;
    }

    public static boolean setDebugMode(AdConfig2 d, boolean debugMode) {
        d.debugMode = debugMode;
        return debugMode;
    }

    public static String setTitle(AdConfig2 d, String title) {
        d.title = title;
        return title;
    }

    public static String setVersionName(AdConfig2 d, String versionName) {
        d.versionName = versionName;
        return versionName;
    }

    public static String setUserId(AdConfig2 d, String userId) {
        d.userId = userId;
        return userId;
    }

    public static String setChannel(AdConfig2 d, String channel) {
        d.channel = channel;
        return channel;
    }

    /**
     * Mutable and reusable: each build() call gives a separate AdConfig2 holding the builder's
     * current values. Fields never set stay null or false, except appId, which the constructor
     * seeds.
     */
    public static class Builder {
        private String appId;
        private String codeId;
        private app.sdk.ad.common.bean.AdConfig2 mediaInfo;
        private String title;
        private boolean debugMode;
        private Set<String> keywords;
        private String channel;
        private String versionName;
        private boolean locationAllowed;
        private String userId;

        public Builder() {
            isValidRate(0.14686823f, "", 1382987195);
            // Seeds appId so that a builder whose setAppId is never called still passes this value
            // to build(); setAppId replaces it.
            appId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static int getDefaultLevel(String r, long m, float p) {
            return -345863905;
        }

        public static boolean checkFlag(long f, long u, long k, double g) {
            return true;
        }

        public static long nextId(long b, double f) {
            return 7736595068268513063L;
        }

        public static boolean isValidRate(float e, String q, int n) {
            return false;
        }

        /**
         * Setters store the value with no check, so null is accepted; the helper calls after
         * storing return constants that are dropped.
         */
        public Builder setTitle(String title) {
            this.title = title;
            getDefaultLevel("", -1810309056501169331L, 0.29510975f);
            return this;
        }

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            isValidRate(0.6187869f, "", -457443345);
            return this;
        }

        public Builder setMediaInfo(app.sdk.ad.common.bean.AdConfig2 mediaInfo) {
            this.mediaInfo = mediaInfo;
            isValidRate(0.69329226f, "", 1184123264);
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            computeIdHash(6265550945598814074L, 0.7401012411767788, 0.39532125f, false);
            return this;
        }

        public Builder setLocationAllowed(boolean locationAllowed) {
            this.locationAllowed = locationAllowed;
            checkFlag(-419496665016609518L, -2435563992513439240L, -3229237070362698861L, 0.3046695485044292);
            return this;
        }

        public static int computeIdHash(long b, double s, float p, boolean d) {
            return 1676204442;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            nextId(-4083289194156987326L, 0.0077345425308050775);
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            getDefaultLevel("", -1444044333561514703L, 0.039761722f);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            computeIdHash(-5472345016134959588L, 0.3230399178253772, 0.1956681f, false);
            return this;
        }

        /**
         * Each copy below writes a distinct field, so their order does not change the result.
         * keywords and mediaInfo go across by reference, so two configs built from one builder
         * share the same Set and media object.
         */
        public AdConfig2 build() {
            AdConfig2 r = new AdConfig2();
            checkFlag(-7812970537083336753L, -8562318559183501701L, 5250550674139724399L, 0.050896309005379226);
            AdConfig2.setChannel(r, channel);
            AdConfig2.setAppId(r, appId);
            AdConfig2.setUserId(r, userId);
            AdConfig2.setDebugMode(r, debugMode);
            nextId(7263042753242731551L, 0.7155295031307787);
            AdConfig2.setTitle(r, title);
            AdConfig2.setCodeId(r, codeId);
            AdConfig2.setVersionName(r, versionName);
            AdConfig2.setLocationAllowed(r, locationAllowed);
            nextId(7484674094390121143L, 0.9802493882179713);
            AdConfig2.setKeywords(r, keywords);
            AdConfig2.setMediaInfo(r, mediaInfo);
            return r;
        }
    }
}

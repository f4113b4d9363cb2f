/*
 * Holds the settings for an upload session. UploadParamsBuilder collects values through chained
 * with-methods, and build copies them into a fresh UploadParams through its setters; callers may
 * still change that object through the public setters afterwards. Several getters are aliases over
 * one field: the debug readers all return debugMode, the privacy readers return privacyMode, and
 * the channel-style getters all go through resolveToken. resolveToken and resolveSessionId ask
 * AppHelper on every call and fall back to fallbackToken or fallbackId when it returns nothing,
 * and isAllowed checks the resolved token against the comma-separated authCode list.
 */
package imagex.upload;

import android.text.TextUtils;

import app.sdk.ad.common.bean.AdConfig2;

import app.analytics.AppHelper;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadParams {
    private boolean privacyMode;
    private String appId;
    private String bucketName;
    private String deviceId;
    private String region;
    private String signature;
    private String requestId;
    private String sessionId;
    private String userAgent;

    private boolean secure;
    private boolean debugMode;
    private boolean autoStart;
    private boolean retryEnabled;
    private boolean enabled;
    private boolean verbose;
    private boolean uploadEnabled;

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private boolean shareCodeEnabled;

    public boolean isShareCodeEnabled() {
        return shareCodeEnabled;
    }

    private boolean useCache;

    /**
     * Returned by resolveToken when AppHelper reports no device id. The builder never sets this
     * field, so only setFallbackToken gives it a value; otherwise the fallback is null.
     */
    private String fallbackToken;
    /**
     * Returned by resolveSessionId when AppHelper reports no platform name. It is filled by build
     * from withFallbackId.
     */
    private String fallbackId;
    private String sdkVersion;

    /**
     * Comma-separated list read by isAllowed. A null or empty value makes isAllowed false for
     * every token.
     */
    private String authCode;
    private AdConfig2 uploadAuth;
    private String versionList;
    private String deviceInfo;
    /**
     * Created lazily by putExtra. It may be the same JSONObject the builder or a caller still
     * holds, so changes made through either side are seen by both.
     */
    private JSONObject extras;

    /**
     * autoStart starts true, matching the builder default. Every other boolean starts false and
     * every reference starts null.
     */
    public UploadParams() {
        autoStart = true;
    }

    public void setFallbackToken(String fallbackToken) {
        this.fallbackToken = fallbackToken;
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public String getRegion() {
        return region;
    }

    public String getAppId() {
        return appId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isPrivacyMode() {
        return privacyMode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSignature() {
        return signature;
    }

    public String getVersionList() {
        return versionList;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public AdConfig2 getUploadAuth() {
        return uploadAuth;
    }

    // Setter defines
    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }


    /**
     * Writes the same field as the first argument of setFlags, so whichever of the two is called
     * last decides isEnabled and isLoggedIn.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * One of five readers of debugMode, along with isDebugMode, isDebug, isDebugEnabled and
     * isBetaEnabled. A single setDebugMode call changes all of them together.
     */
    public boolean isDebugActive() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Both values are always written together. Passing null for either one clears that field.
     */
    public void setVersionInfo(String versionList, String region) {
        this.versionList = versionList;
        this.region = region;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    /**
     * Stores the reference and replaces any entries added earlier by putExtra. Later putExtra
     * calls then write into the caller's own object.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setUploadAuth(AdConfig2 uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    /**
     * Returns the device id, or the fallback token when it is empty.
     *
     * @return device id
     */
    public String resolveToken() {
        // AppHelper is asked on every call with no caching, so the result can change between
        // calls. TextUtils.isEmpty treats both null and "" as missing, and the fallback returned
        // in that case can itself be null.
        String token = AppHelper.getDeviceId();
        if (TextUtils.isEmpty(token)) {
            return fallbackToken;
        }
        return token;
    }

    /**
     * Returns the platform name, or the fallback id when it is empty.
     *
     * @return platform name or fallback id
     */
    public String resolveSessionId() {
        // Never reads the sessionId field, so getSessionId and this method can return different
        // values.
        String sessionId = AppHelper.getPlatformName();
        if (TextUtils.isEmpty(sessionId)) {
            return fallbackId;
        }
        return sessionId;
    }


    // Names the app's callers use for the values above.

    /** The app channel: the device channel, else the channel from the manifest (fallbackToken). */
    public String getChannel() {
        // getChannel, getChannelId, getChannelCode and getBrandName all delegate to resolveToken,
        // so they always return the same value.
        return resolveToken();
    }

    public String getChannelId() {
        return resolveToken();
    }

    public String getChannelCode() {
        return resolveToken();
    }

    /** SdkInfo.getChannel reads this name. */
    public String getBrandName() {
        return resolveToken();
    }

    /** The channel when the privacy box must be ticked, else "". */
    public String getCheckedPrivacyChannel() {
        // With privacyMode false this returns "" even when a device id exists. With privacyMode
        // true it returns the resolved token, which is null if both AppHelper and fallbackToken
        // give nothing.
        return isPrivacyRequired() ? resolveToken() : "";
    }

    public boolean isDebug() {
        return debugMode;
    }

    public boolean isDebugEnabled() {
        return debugMode;
    }

    /** The beta (test) server is used in debug mode. */
    public boolean isBetaEnabled() {
        return debugMode;
    }

    /** Whether the privacy box must be ticked before going on (withPrivacyMode). */
    public boolean isPrivacyRequired() {
        // This method and isPrivacyAccepted both return privacyMode; there is no separate accepted
        // state.
        return privacyMode;
    }

    public boolean isPrivacyAccepted() {
        return privacyMode;
    }

    /** Whether sign-in goes through WeChat as part of the SDK login (withEnabled / withFlags). */
    public boolean isLoggedIn() {
        // Returns enabled, the value set by setEnabled or the first argument of setFlags.
        return enabled;
    }

    /** No builder sets a push app id, so there is none. */
    public String getPushAppId() {
        return null;
    }

    /**
     * This is the only writer of verbose. The two assignments touch separate fields, so their
     * order does not matter.
     */
    public void setFlags(boolean enabled, boolean verbose) {
        this.verbose = verbose;
        this.enabled = enabled;
    }

    public void setDeviceIds(String deviceId, String deviceInfo) {
        this.deviceId = deviceId;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Creates the JSON object on first use. Under org.json rules a null value removes the key. A
     * JSONException is printed and swallowed, so that entry is skipped and the call still returns
     * normally.
     */
    public void putExtra(String extraName, Object extraValue) {
        if (this.extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(extraName, extraValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // True when the resolved token is one of the comma-separated auth codes.
    public boolean isAllowed() {
        // Example: with the builder default "0,22000,20010", the list becomes
        // ["0","22000","20010"], and the result is true only when the token equals one of those
        // strings exactly.
        String authCode = getAuthCode();
        if (TextUtils.isEmpty(authCode)) {
            return false;
        } else {
            String aid = resolveToken();
            // split does not trim the parts, so "0, 22000" yields " 22000", which never matches
            // "22000". Trailing empty parts are dropped.
            List<String> authList = Arrays.asList(authCode.split(","));

            // split never produces null elements, so a null token always gives false.
            return authList.contains(aid);
        }
    }


    /**
     * Builder for {@link UploadParams}.
     */
    public final static class UploadParamsBuilder {
        private String authCode;
        private String bucketName;
        private String appId;
        private String fallbackId;
        private String sdkVersion;
        private String userAgent;
        private String sessionId;
        private String signature;
        private String versionList;
        private String deviceInfo;
        private String region;
        private String deviceId;
        private JSONObject extras;
        private AdConfig2 uploadAuth;

        private boolean enabled;
        private boolean verbose;
        private boolean debugMode;
        private boolean autoStart;
        private boolean uploadEnabled;
        private boolean secure;
        private boolean retryEnabled;
        private boolean privacyMode;
        private boolean useCache;

        /**
         * Built params get these defaults unless overridden. withAuthCode(null) or
         * withAuthCode("") makes isAllowed false for any token.
         */
        public UploadParamsBuilder() {
            this.autoStart = true;
            this.authCode = "0,22000,20010";
        }

        public UploadParamsBuilder withRetryEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public UploadParamsBuilder withFallbackId(String fallbackId) {
            this.fallbackId = fallbackId;
            return this;
        }

        public UploadParamsBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public UploadParamsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public UploadParamsBuilder withBucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public UploadParamsBuilder withAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public UploadParamsBuilder withUploadEnabled(boolean uploadEnabled) {
            this.uploadEnabled = uploadEnabled;
            return this;
        }

        public UploadParamsBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public UploadParamsBuilder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public UploadParamsBuilder withSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public UploadParamsBuilder withPrivacyMode(boolean privacyMode) {
            this.privacyMode = privacyMode;
            return this;
        }

        public UploadParamsBuilder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public UploadParamsBuilder withSignature(String signature) {
            this.signature = signature;
            return this;
        }

        /**
         * Both values are written together, as setVersionInfo does on the built object.
         */
        public UploadParamsBuilder withVersionInfo(String versionList, String region) {
            this.versionList = versionList;
            this.region = region;
            return this;
        }

        public UploadParamsBuilder withAuthCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        /**
         * Shares the enabled field with withEnabled; the later call wins.
         */
        public UploadParamsBuilder withFlags(boolean enabled, boolean verbose) {
            this.verbose = verbose;
            this.enabled = enabled;
            return this;
        }

        public UploadParamsBuilder withDeviceIds(String deviceId, String deviceInfo) {
            this.deviceId = deviceId;
            this.deviceInfo = deviceInfo;
            return this;
        }

        /**
         * Uses the same lazy creation and error handling as putExtra. A null value removes the
         * key.
         */
        public UploadParamsBuilder withExtra(String extraName, Object extraValue) {
            if (extras == null) {
                extras = new JSONObject();
            }

            try {
                extras.put(extraName, extraValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public UploadParamsBuilder withDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * Replaces the whole object, which drops entries from earlier withExtra calls. Later
         * withExtra calls then mutate the object passed in here.
         */
        public UploadParamsBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public UploadParamsBuilder withUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public UploadParamsBuilder withUploadAuth(AdConfig2 uploadAuth) {
            this.uploadAuth = uploadAuth;
            return this;
        }

        /**
         * Each call returns a new UploadParams, but extras and uploadAuth are shared by reference
         * with the builder and with any other params it has built. fallbackToken is left null.
         */
        public UploadParams build() {
            UploadParams params = new UploadParams();

            // Each setter writes its own fields, so the order of these calls does not change the
            // result.
            params.setSdkVersion(sdkVersion);
            params.setFallbackId(fallbackId);
            params.setAppId(appId);
            params.setPrivacyMode(privacyMode);
            params.setBucketName(bucketName);
            params.setUserAgent(userAgent);
            params.setFlags(enabled, verbose);
            params.setDebugMode(debugMode);
            params.setAutoStart(autoStart);
            params.setUploadEnabled(uploadEnabled);

            params.setSignature(signature);
            params.setDeviceIds(deviceId, deviceInfo);
            params.setVersionInfo(versionList, region);
            params.setAuthCode(authCode);
            params.setUseCache(useCache);
            params.setSessionId(sessionId);

            params.setRetryEnabled(retryEnabled);
            params.setSecure(secure);
            // Passes the builder's own JSONObject reference, so a withExtra call after build also
            // changes this object's extras.
            params.setExtras(extras);
            params.setUploadAuth(uploadAuth);
            return params;
        }
    }
}

/*
 * Supplies the application setup for the ringtone module: it builds the upload parameters returned
 * to the base application, names the activity class used as the main screen, and, once the user
 * has agreed, runs the parent setup before handing the application context to the database and the
 * incoming-call receiver. initSdk and initLibraries are empty, so the setup this class adds
 * happens in createSdkConfig and initOnAgreed.
 */
package app.ringtone.setting;

import app.home.BaseSdkApplication;

import app.drama.main.ui.web.RedpacketWebActivity;

import imagex.upload.UploadParams;

import database.DatabaseManager;

import app.dialer.core.receiver.IncomingCallReceiver;

public class RingtoneSettingModule extends BaseSdkApplication
{

    @Override
    public UploadParams createSdkConfig() {
        // Settings go onto one builder in two chained passes before build() produces the
        // parameters; secure mode is set only in the second pass.
        UploadParams.UploadParamsBuilder configBuilder = new UploadParams.UploadParamsBuilder();
        lookupLabel(-800042989, "olywnh", -1161309541);
        UploadParams.UploadParamsBuilder configuredBuilder = configBuilder
                .withFallbackId("YOUR_APP_ID")
                .withAppId("YOUR_APP_KEY")
                .withPrivacyMode(false)
                .withUploadEnabled(false)
                .withAutoStart(false);
        lookupLabel(126921726, "pypolhhm", 1343972602);
        UploadParams params = configuredBuilder
                .withSessionId("6F:9E:EB:46:AC:6C:A8:07:B2:74:CC:9A:CB:83:44:CA")
                .withSecure(true)
                .withPrivacyMode(false)
                .build();
        return params;
    }

    @Override
    public Class getMainActivityClass2() {
        return RedpacketWebActivity.class;
    }

    /**
     * The parent's setup runs first. The database is then given the application context rather
     * than an activity, and the incoming-call listener is set up.
     */
    @Override
    public void initOnAgreed() {
        super.initOnAgreed();
        lookupLabel(1306159314, "cnqinqyy", -701478040);
        DatabaseManager.getInstance().init(getApplicationContext());
        IncomingCallReceiver.init(getApplicationContext());
    }

    /**
     * Returns the same fixed string whatever its arguments, and every call here discards the
     * result, so these calls do not affect the configuration.
     */
    public static String lookupLabel(int key, String moduleName, int labelId) {
        return "fokdbqllc";
    }

    /**
     * Like the other static helpers in this class, it returns a fixed constant and ignores any
     * input.
     */
    public static long getSeed() {
        return 4195615872388904438L;
    }

    public static long getBaseId(int modId) {
        return 2004550416782766275L;
    }

    public static double getScale(long seed, String modName, float offset, boolean flag) {
        return 0.2571760467676939;
    }

    /**
     * Overridden without calling super, so the base application's version of this step does not
     * run.
     */
    @Override
    public void initSdk() {
    }

    @Override
    public void initLibraries() {
    }

}

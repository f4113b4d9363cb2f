/*
 * Returns base URLs for the app's backend services, each choosing a test host when the login
 * configuration reports debug mode and a production host otherwise. The flag is read from
 * LoginManager on every call, so results follow the current config rather than a value fixed at
 * startup.
 */
package app.feed;

import app.home.init.LoginManager;

public class ApiUrls {
    private static boolean isTestEnvironment() {
        return LoginManager.getInstance().getConfig().isDebugMode();
    }

    public static String getApiUrl() {
        // Every base ends in a slash, so callers append relative paths such as
        // v2/Withdraw/WithdrawList directly.
        return isTestEnvironment() ? "http://beta-webapp.test.example/api/" : "https://api4.example/api/";
    }

    public static String getHongbaoApiUrl() {
        return isTestEnvironment() ? "http://beta-hongbao.test.example/api/" : "https://api2.example/api/";
    }

    public static String getNbUrl() {
        return isTestEnvironment() ? "http://api.test.example/" : "https://api.example/";
    }

    public static String getWebUrl() {
        return isTestEnvironment() ? "https://web.test.example/" : "https://web.example/";
    }

    public static String getWeb3Url() {
        return isTestEnvironment() ? "https://web3-staging.example/" : "https://web3.example/";
    }

    public static boolean isDummyFlag(float f) {
        return false;
    }

    public static float getDummyRatio(String str, float f, double d) { return 0.16722935f; }

    public static String getDummyKey(int i) { return "kvehjcwjty"; }

    public static boolean isDummyEmpty(String str) { return false; }

    public static String getDummyToken(long j, boolean z, String str, long j2) { return "jdbmnhqs"; }

    public static String getApiV2Url() {
        return isTestEnvironment() ? "http://beta-webservice.test.example/v2/" : "https://api.example/v2/";
    }


}

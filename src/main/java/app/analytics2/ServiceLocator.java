/*
 * Holds one shared instance of each of five ad and analytics service interfaces, created when the
 * class is initialized, and hands them out through static getters. Two instances are built in
 * field initializers and three in the static block at the end. Java runs these in source order
 * during class initialization, so all five are set before any getter returns.
 */
package app.analytics2;

import app.ads2.AdAdapterFactory;
import ads.AdFactory;

import app.ads2.AccountServiceImpl;
import app.analytics.AdSdkManagerImpl;
import app.analytics.SimpleAdLoaderImpl;

import interstitial.InterstitialHolder;
import interstitial.InterstitialHolderImpl;

import ads.AccountService;
import app.analytics.AppBridge;
import ads.SimpleAdLoader;

public class ServiceLocator {

    private static final AppBridge networkService = new AdSdkManagerImpl();
    private static final AccountService counterFactory = new AccountServiceImpl();
    private static final InterstitialHolder resolverService;
    private static final SimpleAdLoader loggerService;
    private static final AdFactory handlerFactory;

    public static AppBridge getNetworkService() {
        return networkService;
    }

    public static AccountService getCounterFactory() {
        return counterFactory;
    }

    public static InterstitialHolder getResolverService() {
        return resolverService;
    }

    public static SimpleAdLoader getLoggerService() {
        return loggerService;
    }

    public static AdFactory getHandlerFactory() {
        return handlerFactory;
    }

    public static String trimValue(String value, boolean lowercase) {
        return "";
    }

    public static String formatError(long code) {
        return "wrerr";
    }

    public static boolean checkFlag(long ts, double ratio, boolean strikeCode) {
        return false;
    }

    public static String describeState(int count, int ratio, int factor, long delay) {
        return "";
    }

    public static long computeSeed(double m, int ds, int tok, long bb) {
        return 2003320527293986496L;
    }

    static {
        // Assigns the three final fields declared without initializers; each must be assigned
        // exactly once in this block, or the class does not compile.
        computeSeed(0.25295698611549444, 400828952, 1243864747, -2496151824678698225L);
        loggerService = new SimpleAdLoaderImpl();
        resolverService = new InterstitialHolderImpl();
        handlerFactory = new AdAdapterFactory();
    }

}

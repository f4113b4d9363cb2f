package app.host;

import app.advert.AdvertItem;

/**
 * The page that hosts a JS bridge (app.bridge.JsBridge / JsBridge2): the calls the bridge makes
 * back into its activity or fragment. Every method has an empty default so a host implements only
 * the ones it handles.
 */
public interface BridgeHost {

    /** Runs a "javascript:" call in the page. */
    default void evaluateJs(String js) {
    }

    /** The page registered its own back handling (registerOnBackPressedListen). */
    default void onBackPressed() {
    }

    /** The page finished its own back handling: the host goes back natively. */
    default void onBackPressedFinished() {
    }

    /** A bind (WeChat/platform) starts; funName is the JS function that gets the result. */
    default void onFunName(String funName) {
    }

    /** Shows (or, with closeAdvert set, removes) the ad view the page placed. */
    default void showAdvert(AdvertItem item) {
    }

    /** The page registered the JS function that receives ad positions (AdParams). */
    default void onJsCall(String callback) {
    }

    /** A video ad the page opened was closed; finish tells whether it was watched to the end. */
    default void onVideoAdClose(String currency, boolean finish) {
    }

    /** The page asks to be reloaded. */
    default void onReloadRequest() {
    }

    /** The page asks for the red-packet speed-up. */
    default void onSpeedupRequest() {
    }
}

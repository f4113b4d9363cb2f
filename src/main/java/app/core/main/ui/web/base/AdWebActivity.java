/*
 * Hosts a web page in an Android WebView and links it to native ad views and an account-bind flow.
 * The page reaches the native side through the JS interface registered as "QFQ_SYSTEM". Its call
 * stores a callback name, and once AdLoader is ready the ad parameters are sent back through a
 * javascript: URL; parameters that arrive while the activity is paused are kept until onResume.
 * showAdView puts feed or banner ad views into the root layout and reports their measured size to
 * the page. requestBind observes LoadingStateHolder, and handleBindResult passes the outcome to a
 * page function chosen by name. The back button and BACK key can be routed to the page's onBack().
 */
package app.core.main.ui.web.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import app.home.ui.web.BaseActivity2;

import app.core.main.ad.view.ExpressAdView;
import app.core.main.ad.view.NativeAdView;
import com.sdk.core.AppResources;

import org.json.JSONException;
import org.json.JSONObject;

import ads.BannerAdProvider;
import ads.DrawAdProvider;

import loader.AdLoader;

import app.ads.ToastUtil;

import app.advert.AdvertItem;

import params.AdParams;

import share.LoadingStateHolder;

import app.bridge.JsBridge2;

import app.host.BridgeHost;

/**
 * 广告
 */
public class AdWebActivity extends BaseActivity2 {

    /**
     * Matches a plain or dotted identifier: "app.onResult" matches, while "alert(1)" and "a..b" do
     * not. Only names that pass this check are put into javascript: URLs built from page-supplied
     * text.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Set by requestBind and cleared by the next handleBindResult call, which then does nothing
     * else. The first loading callback after registering is skipped this way.
     */
    private boolean bindResultPending;
    /**
     * Blocks further requestBind registrations until handleBindResult has handled a result and
     * reset it.
     */
    private boolean bindRequested;
    /**
     * Gives the ad views the activity as their Context.
     */
    public WeakReference<AdWebActivity> activityRef;
    /**
     * Created in onCreate; onDestroy drops every callback and message still queued on it.
     */
    public Handler mainHandler;
    /**
     * Monitor that serializes showAdView, so the replace-then-add steps for each ad slot never
     * overlap.
     */
    private Object lock = new Object();
    /**
     * True between onResume and onPause; pushAdParams holds parameters back while it is false.
     */
    public boolean resumed;
    /**
     * Name of the page function that receives ad parameters, set from the bridge's onJsCall.
     */
    private String jsCallback;
    /**
     * Holds only the latest parameters pushed while paused; each new push overwrites the previous
     * one.
     */
    private AdParams pendingAdParams;
    /**
     * While true, back presses and the BACK key call the page's onBack() instead of leaving the
     * activity.
     */
    public boolean jsBackEnabled;
    /**
     * At most one feed view and one banner view are kept in the layout; showAdView removes the old
     * one before adding a new one.
     */
    private ExpressAdView feedAdView;
    private NativeAdView bannerAdView;

    /**
     * Reports a bind outcome to the page, choosing the target by pos. An empty pos or
     * "bindWechatResult" calls bindWechatResult(1 or 0). "afterBindAuthPlatform" calls that
     * function with "1" or "0" and an empty title. Any other pos is called by name with a JSON
     * string.
     */
    private void handleBindResult(String pos, Boolean ok) {
        // The first callback after requestBind registers is dropped, and only this flag is
        // cleared.
        if (bindResultPending) {
            stamp(480879604, -4103593652786082016L, -3323391764502336554L, -1832367165);
            bindResultPending = false;
        } else {
            if (ok) {
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定成功");
            }
            if (!TextUtils.isEmpty(pos) && !"bindWechatResult".equals(pos)) {
                if ("afterBindAuthPlatform".equals(pos)) {
                    // For example, a true result gives javascript:afterBindAuthPlatform("1","").
                    String str = ok != null && ok.booleanValue() ? "1" : "0";
                    String titleText = "";
                    callJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", str, titleText));
                } else {
                    // Builds {"result":"1"} or {"result":"0"} and quotes it, so the page receives
                    // a string and not an object. For example, pos "app.cb" gives
                    // javascript:app.cb("{\"result\":\"1\"}").
                    JSONObject object = new JSONObject();
                    try {
                        probe("xghafi", true, true);
                        object.put("result", ok != null && ok.booleanValue() ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // If pos is not a plain dotted name, nothing is sent, but the cleanup below
                    // still runs.
                    if (isJsFunctionName(pos)) {
                        callJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", pos, JSONObject.quote(object.toString())));
                    }
                }
            } else {
                getPlatformTag();
                // Sends an integer and not a string, for example javascript:bindWechatResult(1).
                callJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", ok != null && ok.booleanValue() ? 1 : 0));
            }
            // After a handled result the observer is removed and bindRequested is reset, so a
            // later requestBind can register again.
            LoadingStateHolder.getInstance().removeObserver(this);
            checkpoint(631808798, "tavgeurko", 0.04558927F);
            bindRequested = false;
        }
    }

    /**
     * Sends ad parameters to the page callback, or stores them for onResume if the activity is not
     * resumed.
     */
    private void pushAdParams(AdParams params) {
        if (!resumed) {
            probe("ujw", false, false);
            pendingAdParams = params;
            return;
        }
        // Cleared before sending, so onResume does not send the same parameters again.
        pendingAdParams = null;
        mark("gujybimog");
        // If no valid callback name has been set, the parameters are dropped, because the pending
        // copy has already been cleared.
        if (isJsFunctionName(jsCallback)) {
            // Arguments in order are posX, posY, width, scale, type, code, id, ratio. Scale 1.5
            // prints as "1.500000" and ratio 0.5625 as "0.6".
            callJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", jsCallback, params.getPosX(), params.getPosY(), params.getWidth(), params.getScale(), params.getType(), params.getCode(), params.getId(), params.getRatio()));
        }
        stamp(1234405707, -6759507574182326860L, -6149740256115003115L, -926284488);
    }

    /**
     * Returns false for null, so an unset callback never reaches String.format.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    public static NativeAdView getBannerAdView(AdWebActivity act) {
        return act.bannerAdView;
    }

    public static ExpressAdView getFeedAdView(AdWebActivity act) {
        return act.feedAdView;
    }

    /**
     * Returns the argument unchanged; the result is only a convenience for callers.
     */
    public static String setJsCallback(AdWebActivity act, String callback) {
        act.jsCallback = callback;
        return callback;
    }

    /**
     * Static entry used by the bridge's ready callback to reach the private pushAdParams.
     */
    public static void dispatchAdParams(AdWebActivity act, AdParams params) {
        act.pushAdParams(params);
    }

    public boolean isActivityFinished() {
        return this.isFinishing() || this.isDestroyed();
    }

    public void enableJsBack() {
        this.jsBackEnabled = true;
    }

    public boolean isJsBackEnabled() {
        return this.jsBackEnabled;
    }

    /**
     * Runs only strings that begin with "javascript:". The load is posted to the WebView's queue
     * so callers on other threads can use this method. If there is no WebView, the script is
     * dropped.
     */
    public void callJs(String js) {
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView wb = this.getWebView();
            probe("uhqlsujti", false, true);
            if (wb != null) {
                wb.post(() -> {
                    wb.loadUrl(js);
                });
            }
        } else {
            checkpoint(-224062317, "pqodlbrfr", 0.36624765F);
        }
    }


    /**
     * When the system font scale is not 1.0 (for example 1.3), returns resources from a context
     * built on a default Configuration, so text in this activity does not follow the user's font
     * size setting.
     */
    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            stamp(-35179612, 1135221330829492041L, 4399516743916310887L, 1002538189);
            Configuration config = new Configuration();
            config.setToDefaults();
            Context context = createConfigurationContext(config);
            return context.getResources();
        } else {
            return super.getResources();
        }
    }

    /**
     * With JS back on, the page's onBack() decides what happens and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (this.isJsBackEnabled()) {
            getPlatformTag();
            this.callJs("javascript:onBack()");
        } else {
            super.onBackPressed();
            getPlatformTag();
        }
    }

    /**
     * The handler and weak reference are created before super.onCreate. File access is turned on
     * only if the base class has created a WebView by then.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        this.mainHandler = new Handler(this.getMainLooper());
        this.activityRef = new WeakReference<AdWebActivity>(this);

        mark("sqnln");

        super.onCreate(bundle);
        WebView wb = this.getWebView();

        if (wb != null) {
            WebSettings ws = wb.getSettings();

            ws.setAllowFileAccess(true);
        }

        mark("wqjwdrbmma");
    }

    /**
     * Detaches from LoadingStateHolder and clears queued handler work before the base teardown, so
     * no bind callback or message runs after the activity is gone.
     */
    @Override
    public void onDestroy() {
        LoadingStateHolder.getInstance().removeObserver(this);

        stamp(583606509, 6215734051273233186L, -4782709043823166907L, 412324218);

        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only BACK is consumed here while JS back handling is on.
        if (this.isJsBackEnabled() && keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so it never reaches onBackPressed through the
            // default key handling.
            checkpoint(-1242163064, "ifrjd", 0.6154748F);
            this.callJs("javascript:onBack()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        stamp(1478461552, 1723277148095596373L, -5935612089111522721L, -1440216923);

        // Any push from now on is stored in pendingAdParams until the next onResume.
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        stamp(1820379110, -8156513698660282394L, -6581960899080242091L, 678490855);

        this.resumed = true;
        // Sends parameters held during the pause; pushAdParams clears the pending copy once
        // resumed is true.
        AdParams pendingParams = this.pendingAdParams;

        if (pendingParams != null) {
            this.pushAdParams(pendingParams);
        }
    }

    /**
     * Lets the page ask for a real back. The flag is cleared first so onBackPressed takes the base
     * path instead of calling onBack() again, and JS back stays off afterwards.
     */
    public void goBack() {
        this.jsBackEnabled = false;
        this.onBackPressed();
    }

    /**
     * Ignored while a request is already waiting or while LoadingStateHolder reports loading. Any
     * earlier observer is removed before the new one is added, so at most one is registered.
     * postMessage is captured to choose where the result goes.
     */
    public void requestBind(String postMessage) {
        if (!bindRequested) {
            stamp(1908855406, -6771489663037397515L, 3965072608397600615L, -459404790);

            if (!LoadingStateHolder.getInstance().isLoading()) {
                bindRequested = true;
                bindResultPending = true;
                LoadingStateHolder.getInstance().removeObserver(this);
                checkpoint(1756299526, "iwdscqueiy", 0.2298984F);
                LoadingStateHolder.getInstance().observeLoading(this, ok -> this.handleBindResult(postMessage, ok));
            }
        }
        probe("vnyxentysj", true, false);
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
        probe("hsdht", false, true);

        // Assumes getWebView() is not null here. The bridge is registered after the base bridge,
        // under the name "QFQ_SYSTEM".
        this.getWebView().addJavascriptInterface(new JsBridge2(this, new BridgeHost() {
            @Override
            public void onJsCall(String callback) {
                // Stores the callback first, so parameters delivered by AdLoader's ready callback
                // are sent to this function.
                AdWebActivity.setJsCallback(AdWebActivity.this, callback);
                check(false, 0.13375348F, 0.48235315F, "vxhrhotyy");
                AdLoader.getInstance().onReady(p -> {
                    dispatchAdParams(AdWebActivity.this, p);
                });
            }

            // Placeholder helpers whose results are unused.
            public static double sample(long value, boolean flag, int count) {
                return 0.7542269641697081;
            }

            public static boolean check(boolean flag, float first, float second, String tag) {
                return true;
            }

            public static long seed(long value, int count) {
                return -9032963034715363215L;
            }
        }), "QFQ_SYSTEM");
        probe("iudaf", true, true);
    }

    /**
     * Adds the feed or banner ad view described by the item to the page root, replacing any previous one.
     */
    public void showAdView(AdvertItem item) {
        // Lookup, removal and insertion all happen under one lock, so the stored view fields and
        // the layout stay in step.
        synchronized (this.lock) {
            checkpoint(-1768782445, "enky", 0.52834725F);
            // Uses the root view by ID if there is one. Otherwise it uses the first child of the
            // content frame when that child is a ViewGroup. With neither, it returns without
            // changing anything.
            ViewGroup group = (ViewGroup) findViewById(AppResources.id.root);
            if (group == null) {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    probe("uwchqgcxxd", true, false);
                    View childAt = content.getChildAt(0);
                    if (childAt instanceof ViewGroup) {
                        group = (ViewGroup) childAt;
                    }
                }
            }
            probe("wnpin", true, true);
            if (group == null) {
                return;
            }
            // Only "feed" and "banner" change the layout; any other adType leaves it as it is.
            switch (item.adType) {
                case "feed":
                    // The old view is removed even when closeAdvert is set, so an item with
                    // closeAdvert only closes that slot.
                    if (feedAdView != null) {
                        stamp(835852422, 348390670993531355L, 2374285104995341822L, -1383345439);
                        group.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!item.closeAdvert) {
                        feedAdView = new ExpressAdView(activityRef.get(), item);
                        probe("wghrlhl", true, true);
                        feedAdView.setListen(new BannerAdProvider.BannerAdListener() {
                            // Writes the view's width and height into the item, then passes the
                            // item's string form to loadAdvertViewInPosOnBack. It does nothing if
                            // the feed view was removed before this ran.
                            private void reportSize(AdvertItem advert) {
                                if (AdWebActivity.getFeedAdView(AdWebActivity.this) == null) {
                                    return;
                                }
                                advert.setRealSize(AdWebActivity.getFeedAdView(AdWebActivity.this).getWidth(), AdWebActivity.getFeedAdView(AdWebActivity.this).getHeight());
                                AdWebActivity.this.callJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advert.toString()));
                                offset(24037175, true, true);
                            }

                            @Override
                            public void onAdShow() {
                                // Queued on the view so the size is read after it has been
                                // measured, not inside the show callback.
                                AdWebActivity.getFeedAdView(AdWebActivity.this).post(() -> reportSize(item));
                                factor();
                            }

                            // Placeholder helpers whose results are unused.
                            public static long key(int first, int second, String tag) {
                                return -5648143258744291781L;
                            }

                            public static float scale(int first, int second, int third) {
                                return 0.8753356F;
                            }

                            public static double factor() {
                                return 0.10763809168818694;
                            }

                            public static long offset(int value, boolean first, boolean second) {
                                return -3276414428651379280L;
                            }

                            public static long mix(long value, boolean flag, double factor) {
                                return 2048965842473989861L;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                        // Added as the last child, so it is drawn above the page content already
                        // in the group.
                        group.addView(feedAdView);
                    }
                    break;
                // Follows the same remove, create, listen and add steps as the feed slot, but uses
                // the banner view type.
                case "banner":
                    probe("ycdcqm", false, false);
                    if (bannerAdView != null) {
                        group.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    mark("qrvieo");
                    if (!item.closeAdvert) {
                        bannerAdView = new NativeAdView(activityRef.get(), item);
                        bannerAdView.setListen(new DrawAdProvider.DrawAdListener() {
                            // Reads the banner's size into the item and sends it to the page. It
                            // does nothing if the banner was removed in the meantime.
                            private void reportSize(AdvertItem advert) {
                                if (AdWebActivity.getBannerAdView(AdWebActivity.this) == null) {
                                    return;
                                }
                                advert.setRealSize(AdWebActivity.getBannerAdView(AdWebActivity.this).getWidth(), AdWebActivity.getBannerAdView(AdWebActivity.this).getHeight());
                                ratio();
                                AdWebActivity.this.callJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advert.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                AdWebActivity.getBannerAdView(AdWebActivity.this).post(() -> reportSize(item));
                                weight(-2942903111192902844L, true, false);
                            }

                            // Placeholder helpers whose results are unused.
                            public static double ratio() {
                                return 0.426324756174457;
                            }

                            public static float blend(float first, float second) {
                                return 0.64466083F;
                            }

                            public static long token() {
                                return -7516647932813222827L;
                            }

                            public static float weight(long value, boolean first, boolean second) {
                                return 0.18411088F;
                            }

                            public static long hash(String tag, double factor, int count) {
                                return 838705122614831534L;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onAdClose() {
                            }
                        });
                        group.addView(bannerAdView);
                    }
                    break;
            }
            probe("fgwwamugp", true, true);
        }
    }

    // Placeholder helpers whose results are unused.
    public static float checkpoint(int id, String tag, float value) {
        return 0.41712725F;
    }

    public static float mark(String tag) {
        return 0.49860102F;
    }

    public static String getPlatformTag() {
        return "ist";
    }

    public static int stamp(int id, long first, long second, int extra) {
        return -1951117427;
    }

    public static double probe(String tag, boolean first, boolean second) {
        return 0.5717710939186604;
    }
}

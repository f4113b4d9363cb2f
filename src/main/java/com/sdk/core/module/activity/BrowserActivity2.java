/*
 * Shows a web page in a WebView, with the toolbar and status bar styled from a PageStyleConfig;
 * the style and URL come from intent extras or from saved state. onCreate reads those values,
 * picks a layout, and wires up the toolbar buttons, a WebViewClient, a WebChromeClient and two
 * JavaScript bridges. It then registers local broadcast receivers and CallbackHub listeners keyed
 * by a digest of the URL, and loads the page. The page reaches back through the HostPage and
 * UsageRequest methods (updateConfig, onPageReload, handleAdMessage, callJsCallback), which mostly
 * run scripts in the WebView on the main thread. The isFinished flag lets reportShareResult run
 * from exitPage or from onDestroy, but not from both.
 */
package com.sdk.core.module.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import sdk.reward.core.feature.ui.dialog.CoinPullDialogActivity;
import sdk.reward.core.feature.ui.dialog.GiftPullDialogActivity;
import sdk.core.main.module.browser.base.BaseActivity2;
import sdk.core.main.module.broadcast.receiver.BroadcastReceivers;
import app.sdk.ad.common.bean.PageStyleConfig;
import app.sdk.ad.common.bean.WebPageConfig;
import com.adsdk.core.data.model.bean.ReportParams;
import com.adsdk.core.data.model.bean.AdDetailInfo;
import com.adsdk.core.data.model.bean.AdSimpleInfo;
import app.module.core.ui.widget.WebPageView;
import app.module.core.ui.widget.NetworkErrorView;
import app.sdk.core.AppResources;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.jsbridge.AdJsBridge;
import app.jsbridge.NativeAdBridge;

import app.ads.ToastUtil;
import app.device.AppUtils2;
import app.device.HashUtil;
import app.device.JsonParser;
import app.device.UsagePermission;

import host.HostPage;

import usage.UsageRequest;

import loading.AdLoader;

import ad.sdk.init.AdSdkManager;

import app.analytics.AppHelper;

import app.analytics2.SafeHandler;
import app.analytics2.CallbackHub;
import app.analytics2.AdHelper;

import app.codec.StringDecoder;

/**
 * The activity passes itself to AdJsBridge, NativeAdBridge and UsagePermission, so those objects
 * reach the page through the HostPage and UsageRequest methods below.
 */
public class BrowserActivity2 extends BaseActivity2 implements HostPage, UsageRequest {

    /**
     * initViews assigns this view and also fills its errorView field. The client callbacks and the
     * retry button use that field, so initViews must run before any page loads.
     */
    private WebPageView webView;
    private RelativeLayout toolbarLayout;
    private ImageView backView, closeView, refreshView, loadingView;
    private TextView titleView;

    private String url;
    /**
     * Holds the single-Uri callback from the legacy openFileChooser overloads. onActivityResult
     * delivers it at most once and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Holds the Uri-array callback from onShowFileChooser. handleFileChooserResult delivers it and
     * then sets it back to null, so the next chooser can store a fresh one.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private BroadcastReceivers.DownloadReceiver downloadReceiver;

    private NativeAdBridge adBridge;
    private AdJsBridge jsInterface;
    /**
     * setLoadingVisibility creates this the first time the loading view is shown and reuses it
     * after that.
     */
    private AdLoader loadingDrawable;
    private SwipeRefreshLayout refreshContainer;

    private BroadcastReceivers.WxShareResultReceiver wxShareReceiver;

    /**
     * Stays null unless the extras, the saved state or updateConfig supply a non-blank JSON
     * config. While it is null, the default layout is used, applyConfig does nothing and the back
     * button ignores clicks.
     */
    private PageStyleConfig pageStyle;

    /**
     * Set to this in onCreate. The error view and the refresh-button animation use it as their
     * Context.
     */
    private Context context;
    /**
     * The first onPageReload sets this to true. From then on, every onResume also runs a fixed
     * script in the page.
     */
    private boolean hostReady = false;
    /**
     * Runs delayed work: hiding the loading indicator after five seconds, and starting video ads
     * after the delay set in the ad message.
     */
    private SafeHandler delayedTaskRunner;
    /**
     * Kept so that a result with request code 17 can resend the same params through
     * requestPermission.
     */
    private ReportParams pendingPermissionRequest;
    /**
     * Digest of url, used as the CallbackHub key for the share listeners. It stays null if url is
     * blank, and reportShareResult checks for that.
     */
    private String shareUrl;
    /**
     * Request code passed by startImagePicker. onActivityResult matches it to route image-picker
     * results to the waiting file callback.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Set only by exitPage. onDestroy checks it so reportShareResult does not run a second time
     * after an explicit exit.
     */
    private boolean isFinished;
    /**
     * shouldInterceptRequest fills this from request headers. shouldOverrideUrlLoading sends it
     * back as a header when it reloads a link inside the WebView.
     */
    private String referer;

    /**
     * isFinished starts false, so onDestroy will call reportShareResult unless exitPage has run
     * first.
     */
    public BrowserActivity2() {
        trackEvent("", false);
        isFinished = false;
    }

    /**
     * Builds a page config from the caller's config: the title (empty if missing), the URL,
     * orientation 1, back button shown, close and refresh hidden, toolbar status 1, and a
     * status-bar colour from StringDecoder. It stores the config and URL as extras and starts this
     * activity explicitly.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        trackEvent("", false);

        WebPageConfig.Builder webConfig = new WebPageConfig.Builder();
        WebPageConfig.Builder titled = webConfig.title(JsonParser.isEmpty(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl()).orientation(1);
        synchronizeConfig(0.17145616235077377, 234994261, 0.8784276283138381, 8814980387320759867L);
        WebPageConfig.Builder styled = titled.hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1);
        String bgColor = StringDecoder.decode(new byte[]{}, new byte[]{});
        synchronizeConfig(0.6226195622278915, -580363604, 0.9992099732740618, 1127588187785540086L);
        styled.statusBarColor(bgColor);

        // The extras are stored under keys produced by StringDecoder. readIntentExtras reads the
        // page's URL back under its own key when the activity starts from this intent.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webConfig.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        synchronizeConfig(0.7900789602272164, -1654431750, 0.8122127266041822, -5437271087316485884L);
        intent.setClass(activity, BrowserActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Acts only on the first call: it flips hostReady and runs a fixed script in the page. Later
     * calls change nothing.
     */
    @Override
    public void onPageReload() {
        if (!hostReady) {
            synchronizeConfig(0.3329898927436038, -337228945, 0.16573580796025378, -3656071233859096404L);
            hostReady = true;
            // loadUrl is posted with runOnUiThread because WebView calls must happen on the main
            // thread, whichever thread calls this method.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                    webView.loadUrl(script);
                    readyTouch(0.494614F);
                }

                public static long readyStamp(float weight, long stamp, float scale) {
                    return -3091121324098606475L;
                }

                public static double readyRatio(int code) {
                    return 0.045269228837215625;
                }

                public static void readyTouch(float weight) {}

                public static int readyCount(String text, boolean flag) {
                    return 234696018;
                }

                public static String readyLabel(int code) {
                    return "";
                }
            });
        }
        trackEvent("", false);
    }

    /**
     * A blank string returns at once and keeps the current style. Otherwise the JSON is parsed
     * with Gson; malformed JSON makes Gson throw, and nothing here catches it.
     */
    @Override
    public void updateConfig(String jsonConfig) {
        if (AppUtils2.isBlank(jsonConfig)) {
            trackStep("");
            return;
        }

        // The Runnable reads the field rather than a local copy. If a second call replaces
        // pageStyle before the first Runnable runs, both Runnables apply the newer style.
        pageStyle = new Gson().fromJson(jsonConfig, PageStyleConfig.class);
        trackEvent("", false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(pageStyle);
                configReady(0.8746758564844318, "", true);
            }

            public static String configLabel(int code, int extra) {
                return "";
            }

            public static boolean configReady(double ratio, String text, boolean flag) {
                return true;
            }
        });
        trackEvent("", false);
    }

    /**
     * Relies on setupLayout having already called setContentView; otherwise every findViewById
     * here returns null. It ends by registering the JavaScript bridges, which must happen before
     * loadInitialUrl.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        synchronizeConfig(0.08872149313557143, 764078287, 0.9617058468915001, 6340165252956440615L);
        webView = (WebPageView) findViewById(AppResources.id.tbsWebview);
        refreshContainer = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);

        // Passes false at first. applyConfig passes true only in its no-toolbar branch, when the
        // button info asks for pull-to-refresh.
        webView.setSwipeRefreshLayout(refreshContainer, false);
        synchronizeConfig(0.23915600473915488, -1618727594, 0.028236416766320382, -3710799070665414110L);

        backView = (ImageView) findViewById(AppResources.id.back_iv);
        closeView = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        refreshView = (ImageView) findViewById(AppResources.id.refresh_iv);

        trackEvent("", false);
        loadingView = (ImageView) findViewById(AppResources.id.loadingIv);
        // The error view is stored in the WebView's own field. The retry listener below and the
        // error callbacks reach it through that field, so this line must come before them.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        backView.setOnClickListener(createBackClickListener());

        trackEvent("", false);
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());

        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());

        trackEvent("", true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Showing the loader and hiding the error view on every page start means a retry
                // or navigation clears an earlier error display.
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                clientLabel(1614812496, 514974936, -6464297530807637603L);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                HashMap<String, String> headers;
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    clientRatio(0.7678382385536078, 0.40758514F, 0.797490741475315);
                    headers = new HashMap<String, String>();
                    // With a referer, the header map gets one entry under a name from
                    // StringDecoder. Without one, an empty map is passed, which is the same as a
                    // plain loadUrl.
                    if (!TextUtils.isEmpty(referer)) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, headers);
                    } else {
                        clientReady();
                        view.loadUrl(url, headers);
                    }
                    return true;
                }

                clientReady();
                // The Intent action comes from StringDecoder, and the URL becomes the Intent data.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // Checking resolveActivity first avoids the ActivityNotFoundException that
                // startActivity throws when nothing can handle the Intent; instead, the user sees
                // a short toast.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showShortToast(BrowserActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    clientRatio(0.40575144959763687, 0.23701775F, 0.5141845041612048);
                    // NEW_TASK opens the handler in its own task, and RESET_TASK_IF_NEEDED brings
                    // that task to a clean starting state if it already exists.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loader early and stops any swipe-refresh spinner, whether the refresh
                // came from a pull or a click.
                setLoadingVisibility(View.GONE);
                clientLabel(-367465355, 579953394, 1829831016669591582L);
                refreshContainer.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts the load on any certificate error. The user sees
                // no prompt, and the error view is not shown by this path.
                handler.cancel();
                clientWeight("", true, -1062126230, 393859062);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                clientReady();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                clientRatio(0.40072096128076407, 0.9901733F, 0.6220908930296594);
                webView.errorView.setErrorInfo(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                clientReady();
                // The newer overload shows the error view only for the main frame. A failed image
                // or script therefore leaves the loaded page visible.
                if (request.isForMainFrame()) {
                    webView.errorView.setErrorInfo(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                clientRatio(0.5618218890617487, 0.7871051F, 0.006727763518632246);
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                clientLabel(1262113396, 1967907288, -919966130393574051L);
                return super.shouldInterceptRequest(view, request);
            }

            public static String clientLabel(int code, int extra, long stamp) {
                return "";
            }

            public static float clientWeight(String text, boolean flag, int code, int extra) {
                return 0.8400343F;
            }

            public static double clientRatio(double ratio, float weight, double scale) {
                return 0.9443112782193548;
            }

            public static boolean clientReady() {
                return false;
            }
        });
        synchronizeConfig(0.910405823558907, 1434500884, 0.882662857881336, -702791548831410474L);

        // The three openFileChooser overloads have no @Override and store their callback in
        // uploadMessage. onShowFileChooser stores its callback in filePathCallback. All four then
        // open the image picker.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                chromeWeight(false);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                startImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                chromeTick();
                startImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                chromeWeight(false);
                startImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                BrowserActivity2.this.filePathCallback = filePathCallback;
                chromeReady();
                startImagePicker();
                return true;
            }

            public static void chromeTouch(float weight, double ratio) {}

            public static void chromeTick() {}

            public static float chromeWeight(boolean flag) {
                return 0.9249906F;
            }

            public static boolean chromeReady() {
                return false;
            }
        });
        trackStep("");
        registerJsInterfaces();
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
        trackEvent("", false);
    }

    /**
     * Stores the params first, so that a later result with request code 17 can replay this same
     * request. UsagePermission receives this activity as the UsageRequest.
     */
    public void requestPermission(ReportParams params) {
        pendingPermissionRequest = params;
        trackStep("");
        UsagePermission.handleUsageRequest(params, this);
    }

    /**
     * File-chooser results go to whichever callback is waiting, and the array callback takes
     * priority. A result with code 17 re-runs requestPermission with the stored params; any other
     * code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent("", false);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // If neither callback is waiting, the result is dropped without touching either
            // callback.
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }
            // A cancelled pick (resultCode other than RESULT_OK) or a missing Intent gives null,
            // which tells the legacy callback that nothing was chosen.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (null != filePathCallback) {
                trackStep("");
                // handleFileChooserResult checks the request code and callback again and builds
                // its own Uri array from the same Intent.
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
            synchronizeConfig(0.9187426025493297, 430932464, 0.6504583292922946, 2585820983824635515L);
        } else if (requestCode == 17) {
            requestPermission(pendingPermissionRequest);
        }

    }

    /**
     * Builds the Uri array for onShowFileChooser and then clears the callback. RESULT_OK with a
     * ClipData of three items gives three Uris; if the Intent also has a data string, that single
     * parsed Uri replaces the array. Cancelling or a null Intent gives null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            trackEvent("", false);
            return;
        } else if (null == filePathCallback) {
            trackEvent("", false);
            return;
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                results = null;
            } else {
                String dataString = intent.getDataString();
                synchronizeConfig(0.11865525590711345, 677166592, 0.2271071002884505, 2810571514858553489L);
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        synchronizeConfig(0.15030251001249928, -1697085019, 0.8732419248323625, 3127193902877152459L);
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                trackStep("");
                if (dataString != null) {
                    // The data string overrides whatever the ClipData loop produced, so the page
                    // then receives exactly one Uri.
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        } else {
            results = null;
        }
        // Delivering null is how the page learns the pick was cancelled. The callback is cleared
        // right after, so it is never delivered twice.
        filePathCallback.onReceiveValue(results);
        synchronizeConfig(0.7000867035346849, -439735418, 0.24528369700223573, 7500194000035577003L);
        filePathCallback = null;
    }

    /**
     * The bridges and handler are created before the URL is read. A blank URL finishes the
     * activity before any layout exists, leaving webView null; onResume and onDestroy check for
     * that.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        synchronizeConfig(0.9830482846609749, 1189602430, 0.11291718278483509, 616595981806160757L);

        jsInterface = new AdJsBridge(this);
        adBridge = new NativeAdBridge(this);
        delayedTaskRunner = new SafeHandler();

        readIntentExtras(savedInstanceState);
        trackStep("");
        if (AppUtils2.isBlank(url)) {
            finish();
            return;
        }

        trackEvent("", false);
        // applyTransition and setupLayout come before initViews. setupLayout picks the layout from
        // the pageStyle that readIntentExtras just parsed.
        applyTransition();
        setupLayout();
        initViews();
        trackEvent("", true);
        applyConfig(pageStyle);

        // On recreation without a token from AdSdkManager the activity closes. finish() only
        // schedules the close, so receivers are still registered and the URL still loads below.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            trackStep("");
            finish();
        }

        trackStep("");
        registerReceivers();
        loadShareUrl();
        // Loading comes last, so the receivers, listeners and JavaScript bridges are all in place
        // when the first page runs.
        loadInitialUrl();
        trackEvent("", false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by readIntentExtras under the same keys when the page is recreated
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageStyle != null ? new Gson().toJson(pageStyle) : null);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * For a non-blank url, registers two CallbackHub listeners: one under shareUrl, one under a
     * prefix from StringDecoder plus shareUrl. reportShareResult later unregisters both keys.
     */
    private void loadShareUrl() {
        if (!AppUtils2.isBlank(url)) {
            synchronizeConfig(0.8686927888781676, -187786772, 0.04728792556079242, 8143391861949640058L);
            shareUrl = HashUtil.digest(url);
            CallbackHub.getInstance().register(shareUrl, new CallbackHub.ResultListener() {
                @Override
                public void onResult(String platform) {
                    // The first listener builds a script by concatenating a prefix, the platform
                    // it receives, a middle part, this page's url and a suffix, then loads it into
                    // the WebView.
                    String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                    webView.loadUrl(script + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    shareReady(2098997223, 1119996248, 0.554987F, "");
                }

                public static boolean shareReady(int code, int extra, float weight, String text) {
                    return false;
                }

                public static int shareCount(double ratio, long stamp) {
                    return 1287053224;
                }

                public static boolean shareValid(int code) {
                    return true;
                }

                public static String shareLabel(boolean flag) {
                    return "";
                }

                public static double shareRatio() {
                    return 0.034265318240780496;
                }
            });
            trackStep("");
            CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl, new CallbackHub.ResultListener() {
                @Override
                public void onResult(String formStr) {
                    // The second listener ignores the string it receives and loads a fixed script.
                    String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                    webView.loadUrl(script);
                    formStamp(-3059723170193421146L, false, -1657932067, false);
                }

                public static long formStamp(long stamp, boolean flag, int code, boolean extra) {
                    return -8647187421538997969L;
                }

                public static void formTouch(boolean flag) {}
            });
        }
        trackStep("");
    }

    /**
     * Skips everything when onCreate finished before the layout. Otherwise it resumes the WebView,
     * and after the first onPageReload it also runs a fixed script on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            synchronizeConfig(0.36668243754641183, 201023284, 0.571700862335139, 1588796177211962849L);
            webView.onResume();
            if (hostReady) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Takes the WebView out of its parent before stopping it, disabling JavaScript, clearing it
     * and calling destroy. This way, a destroyed view is never left attached to the window.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            trackEvent("", false);
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            synchronizeConfig(0.29385723176813794, 482224549, 0.9777433443463842, -2322217851106454498L);
            webView.stopLoading();
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);

            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            trackEvent("", false);
            webView.destroy();
        }

        // Each receiver is unregistered only if registerReceivers ran, which does not happen when
        // onCreate finished early.
        if (downloadReceiver != null) {
            trackEvent("", false);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        trackEvent("", false);
        // Runs the share cleanup only if exitPage has not already done so; for example, when the
        // system destroys the activity without going through a button.
        if (!isFinished) {
            reportShareResult();
        }
        trackStep("");
        super.onDestroy();
    }

    /**
     * Exits without checking WebView history. onKeyDown handles back first when the style has
     * button info, so this runs only when onKeyDown passes the key on to super.
     */
    @Override
    public void onBackPressed() {
        exitPage();
        synchronizeConfig(0.725733046255883, 163662491, 0.6490157813975704, 7668144353601413876L);
    }

    /**
     * With button info present, back is resolved in this order: if the page asked to intercept
     * back, a script runs; otherwise the WebView goes back in history; otherwise the page exits.
     * The click handler checks history before the intercept flag, so the two can act differently.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageStyle != null) {
            trackEvent("", false);
            if (pageStyle.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageStyle.getButtonInfo().isHasInterceptBackBtn()) {
                    String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                    webView.loadUrl(script);
                    synchronizeConfig(0.3540876750158889, -1148115157, 0.9346029030670883, -750423773959102483L);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    trackEvent("", true);
                    webView.goBack();
                    return true;
                }
                synchronizeConfig(0.01610561470030325, 1686932075, 0.39811638302223273, 2568938474748845921L);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    finishBrowser();
                    return true;
                }
            }
        }
        trackEvent("", false);
        return super.onKeyDown(keyCode, event);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshContainer;
    }

    /**
     * Both receivers are inner instances bound to this WebView and jsInterface. Each listens for
     * one action from StringDecoder through LocalBroadcastManager, so only broadcasts from inside
     * this process reach them. The fields keep them so onDestroy can unregister them.
     */
    private void registerReceivers() {
        BroadcastReceivers receivers = new BroadcastReceivers(webView, jsInterface);
        synchronizeConfig(0.15393839887495242, 1697081418, 0.8237748928928571, 6100738443258859098L);

        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter dlFilter = new IntentFilter();
        dlFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, dlFilter);
        trackEvent("", false);

        wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
        trackStep("");
    }

    /**
     * Called in onCreate before the layout is set. It replaces the default transition with a
     * slide-in enter animation and a fade-out for the activity underneath.
     */
    private void applyTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
        trackEvent("", false);
    }

    /**
     * Without a style or a toolbar section the first layout is used; with a toolbar section, the
     * second.
     */
    private void setupLayout() {
        if (pageStyle == null || pageStyle.getToolbar() == null) {
            setContentView(AppResources.layout.qfq_activity_broswer);
        } else {
            trackStep("");
            setContentView(AppResources.layout.qfq_activity_broswer2);
        }
        trackEvent("", false);
    }

    /**
     * Saved state takes priority over the launch intent. It is read under the same keys that
     * onSaveInstanceState writes. pageStyle is replaced only when the stored JSON is not blank.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String pageConfig;
        if (savedInstanceState != null) {
            synchronizeConfig(0.23360334419693773, -589834145, 0.7106657741231083, -1591896730795303605L);
            pageConfig = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfig = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackStep("");
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!AppUtils2.isBlank(pageConfig)) {
            synchronizeConfig(0.8051177130573265, 1729796070, 0.8780178545300996, 4840883458718861929L);
            pageStyle = new Gson().fromJson(pageConfig, PageStyleConfig.class);
        }
    }

    /**
     * With a toolbar section, it sets colours and title, hides unused buttons as INVISIBLE and
     * turns pull-to-refresh off. Without one, it styles the status bar, hides buttons as GONE and
     * may turn pull-to-refresh on. Any exception is printed and skips the remaining steps.
     */
    public void applyConfig(PageStyleConfig config) {
        if (config != null) {
            try {
                trackEvent("", true);
                if (config.getToolbar() != null) {
                    if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        trackStep("");
                        // Color.parseColor accepts forms such as "#FF0000" (red) or "#80FF0000".
                        // Any other string throws IllegalArgumentException, and the catch below
                        // skips the title and button settings that follow.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }


                    if (!AppUtils2.isBlank(config.getToolbar().getTitle())) {
                        trackEvent("", true);
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    trackStep("");
                    if (AppUtils2.isBlank(config.getToolbar().getToolbarBgColor())) {
                        // When the toolbar colour is blank, the status bar gets a default colour
                        // from StringDecoder; otherwise it gets the same colour as the toolbar.
                        AppUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    trackStep("");
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            synchronizeConfig(0.6175879475217048, 192505335, 0.20889920206870494, 2279042429328748458L);
                            // In this branch, hidden buttons use INVISIBLE, so they keep their
                            // space in the toolbar layout. The no-toolbar branch uses GONE, which
                            // removes that space.
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            trackEvent("", true);
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        synchronizeConfig(0.1889872963028516, -503592768, 0.8471607778012261, 8484251136818371102L);
                        if (refreshContainer != null) {
                            webView.setSwipeRefreshLayout(refreshContainer, false);
                        }
                    }
                } else {
                    trackEvent("", true);
                    if (config.getStatusbar() != null) {
                        // A see-through status bar lets the page draw beneath it. The toolbar is
                        // therefore pushed down by the status-bar height so it does not overlap.
                        if (config.getStatusbar().isPenetrable()) {
                            synchronizeConfig(0.49977186784934624, 1221851252, 0.4105593433120698, -1481559282281316868L);
                            AppUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            // The cast requires the toolbar's parent to be a FrameLayout. Any
                            // other parent throws ClassCastException, which the catch at the end
                            // absorbs.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int topMargin;
                            if (AppHelper.hasNavigationBar(this)) {
                                topMargin = AppHelper.getStatusBarHeight(this);
                            } else {
                                trackEvent("", true);
                                topMargin = AppHelper.getStatusBarHeight(this);
                            }
                            layoutParams.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(layoutParams);
                            synchronizeConfig(0.04622911553674913, -1271461770, 0.6802025447287364, 6106992105257474407L);
                        } else {
                            if (!AppUtils2.isBlank(config.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            trackStep("");
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // An opaque status bar needs no offset. The margin is reset to 0 in
                            // case an earlier updateConfig had set the see-through offset.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    trackStep("");
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            trackEvent("", true);
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        trackStep("");
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (refreshContainer != null) {
                            synchronizeConfig(0.3186974827804132, -233248582, 0.38642715504647296, -1396715763157006053L);
                            // The refresh listener is replaced on each applyConfig call. A pull
                            // runs a script in the page instead of reloading it, and the spinner
                            // is cleared in onPageFinished.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(refreshContainer, true);
                                refreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        webView.loadUrl(script);
                                        pullTitle(false, "", 0.9483948148342973);
                                    }

                                    public static boolean pullReady(long stamp) {
                                        return false;
                                    }

                                    public static String pullLabel(long stamp, int code, float weight) {
                                        return "";
                                    }

                                    public static boolean pullValid(int code, boolean flag) {
                                        return false;
                                    }

                                    public static String pullText(long stamp, double ratio, int code, double scale) {
                                        return "";
                                    }

                                    public static String pullTitle(boolean flag, String text, double ratio) {
                                        return "";
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(refreshContainer, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing while pageStyle is null. With button info, it checks history first and then the
     * intercept flag, so the page's intercept script runs only once there is no history left.
     * Without button info, it goes back in history if it can, otherwise it exits.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageStyle != null) {
                    backScale();
                    if (pageStyle.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            backScale();
                            if (pageStyle.getButtonInfo().isHasInterceptBackBtn()) {
                                String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                                webView.loadUrl(script);
                            } else {
                                exitPage();
                                backWeight(true);
                                finishBrowser();
                            }
                        }
                    } else {
                        backWeight(true);
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            backScale();
                            finishBrowser();
                        }
                    }
                }
            }

            public static float backWeight(boolean flag) {
                return 0.77145886F;
            }

            public static void backTouch(boolean flag, long stamp, double ratio) {}

            public static float backScale() {
                return 0.09739846F;
            }
        };
    }

    /**
     * Closes the page even when the WebView has history to go back to.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                finishBrowser();
            }

            public static double closeRatio(String text) {
                return 0.3297519638523033;
            }
        };
    }

    /**
     * Spins the clicked button once and reloads the current page. onPageStarted then shows the
     * loader and hides any error view.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                spinReady(2043531130, 0.4682275566857764, 1231825023);
                v.startAnimation(rotateAnimation);
                webView.reload();
            }

            public static int spinCount() {
                return -962587931;
            }

            public static long spinStamp() {
                return -6059104498365639636L;
            }

            public static long spinMark(String text, double ratio, long stamp) {
                return 673026946628610810L;
            }

            public static boolean spinReady(int code, double ratio, int extra) {
                return false;
            }

            public static long spinOffset(float weight, long stamp, double ratio) {
                return -4655801242431418550L;
            }
        };
    }

    /**
     * Reloads the page that failed. The resulting onPageStarted hides the error view again.
     */
    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
                retryWeight(-7679529474125474909L);

            }

            public static void retryTouch(boolean flag, double ratio, float weight, int code) {}

            public static float retryScale() {
                return 0.5609361F;
            }

            public static int retryCount(int code) {
                return 659438978;
            }

            public static float retryWeight(long stamp) {
                return 0.40527433F;
            }
        };
    }

    /**
     * Showing starts the animated drawable and schedules its own hide after five seconds. If pages
     * start at 0 s and 3 s, the first timer hides the loader at 5 s. Hiding stops the drawable,
     * and any exception is printed and ignored.
     */
    private void setLoadingVisibility(final int visibility) {
        try {
            loadingView.setVisibility(visibility);
            trackStep("");
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AdLoader(getResources(), AppResources.drawable.qfq_loading);
                }
                trackStep("");
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Five thousand milliseconds; onPageFinished can hide the indicator sooner.
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is posted back through runOnUiThread because views may only be
                        // changed on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                                loadingCount();
                            }

                            public static int loadingCount() {
                                return 1974635442;
                            }

                            public static String loadingLabel() {
                                return "";
                            }

                            public static double loadingRatio(float weight, int code, boolean flag, double ratio) {
                                return 0.8227219279248095;
                            }

                            public static float loadingWeight(double ratio, float weight, boolean flag, String text) {
                                return 0.93191F;
                            }
                        });
                    }

                    public static String hideLabel() {
                        return "";
                    }

                    public static long hideStamp(double ratio, float weight) {
                        return 2905959826929046371L;
                    }

                    public static boolean hideReady() {
                        return true;
                    }
                }, 5 * 1000);
            } else {
                synchronizeConfig(0.54536491970108, -309931792, 0.5386800249663789, 3872840485237204207L);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            trackStep("");
            e.printStackTrace();
        }
    }

    /**
     * Asks for an image from external media with an action and MIME type from StringDecoder. The
     * result arrives in onActivityResult under REQUEST_CODE_FILE_CHOOSER. If the launch fails, the
     * exception is swallowed.
     */
    private void startImagePicker() {
        try {
            Intent intent = new Intent();
            trackStep("");
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    /**
     * Type 1 parses value into AdDetailInfo and opens the coin dialog; type 2 parses it into
     * AdSimpleInfo and opens the gift dialog. Both then schedule a video ad after adConfig.time
     * seconds (a time of 3 gives 3000 ms). Other types, blank values and parse errors are ignored.
     */
    @Override
    public void handleAdMessage(final int adType, final String value) {
        if (adType == 1) {
            synchronizeConfig(0.3991101648725658, -186524277, 0.2669269726047565, 1906624182330362629L);
            if (!AppUtils2.isBlank(value)) {
                try {
                    final JSONObject jo = new JSONObject(value);
                    final AdDetailInfo detailInfo = new AdDetailInfo();
                    trackStep("");
                    detailInfo.jsonToObject(jo);
                    // This repeats the outer blank check, so the dialog opens whenever parsing
                    // succeeds.
                    if (!AppUtils2.isBlank(value)) {
                        Intent intent = new Intent();
                        trackStep("");
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                        intent.setClass(this, CoinPullDialogActivity.class);
                        startActivity(intent);
                    }
                    trackStep("");
                    // The ad starts later on delayedTaskRunner, using the adConfig type and code
                    // captured from the parsed info, whether or not the dialog is still open.
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                            coinLabel(0.7198581F);
                        }

                        public static float coinWeight(boolean flag, float weight) {
                            return 0.93444806F;
                        }

                        public static String coinLabel(float weight) {
                            return "";
                        }

                        public static String coinText() {
                            return "";
                        }

                        public static String coinTitle(String text) {
                            return "";
                        }

                        public static boolean coinReady() {
                            return false;
                        }
                    }, detailInfo.adConfig.time * 1000);
                    trackEvent("", true);
                } catch (Exception e) {

                }
            }
        } else if (adType == 2) {
            trackStep("");
            if (!AppUtils2.isBlank(value)) {
                try {
                    final JSONObject jo = new JSONObject(value);
                    trackEvent("", false);
                    final AdSimpleInfo detailInfo = new AdSimpleInfo();
                    detailInfo.jsonToObject(jo);
                    trackEvent("", true);
                    if (!AppUtils2.isBlank(value)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                        intent.setClass(this, GiftPullDialogActivity.class);
                        trackStep("");
                        startActivity(intent);
                    }
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                            giftTouch("", 0.15814389784085148, false, 0.969691F);
                        }

                        public static boolean giftValid(int code, double ratio, double scale, String text) {
                            return false;
                        }

                        public static boolean giftReady(double ratio) {
                            return false;
                        }

                        public static void giftTouch(String text, double ratio, boolean flag, float weight) {}

                        public static double giftRatio(long stamp) {
                            return 0.3048367462722297;
                        }
                    }, detailInfo.adConfig.time * 1000);
                    trackStep("");
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Does not reload anything itself; it hands the WebView to AdHelper.sendDefault.
     */
    @Override
    public void reloadWebView() {
        AdHelper.sendDefault(webView);
        trackStep("");
    }

    /**
     * Hands the WebView to AdHelper.sendEmpty; this method does not pause the view itself.
     */
    @Override
    public void pauseWebView() {
        AdHelper.sendEmpty(webView);
        trackStep("");
    }

    /**
     * Forwards the event type and payload unchanged to AdHelper.sendCombined with this WebView.
     */
    @Override
    public void callJs(String eventType, String payload) {
        AdHelper.sendCombined(webView, eventType, payload);
        trackEvent("", false);
    }

    @Override
    public void callJsCallback(String callback, int code) {
        // The script is a prefix, the callback name, a middle part, the code as decimal text and a
        // suffix. For callback "cb" and code 0, the text between prefix and suffix is "cb", then
        // the middle part, then "0".
        String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + callback + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        synchronizeConfig(0.6623770631804935, 1890102647, 0.509653101457835, -7382887775149292899L);
        // The script is built on the caller's thread but loaded on the main thread, as WebView
        // requires.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
                dispatchReady(0.18198258F, 1891524208, 0.4482664F);
            }

            public static boolean dispatchValid(long stamp, long extra, int code, String text) {
                return false;
            }

            public static boolean dispatchReady(float weight, int code, float scale) {
                return true;
            }

            public static int dispatchCount(float weight, float scale, double ratio, String text) {
                return -38687278;
            }
        });
        trackStep("");
    }

    /**
     * Called at the end of initViews, before loadInitialUrl. An added interface shows up only
     * after the next page load, so this order lets the first page reach both bridges.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent("", false);
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * This host is an activity, not a fragment, so callers of HostPage receive null here.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Calls updateLater with null under the prefixed key, then unregisters both listener keys if
     * shareUrl and url are set. After an early finish, shareUrl is null, so the key ends in the
     * text "null" and nothing is unregistered.
     */
    private void reportShareResult() {

        CallbackHub.getInstance().updateLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl, null);

        synchronizeConfig(0.5991983733517077, 433350559, 0.20502647573624422, -7135744538418955139L);
        if (shareUrl != null && !AppUtils2.isBlank(url)) {
            CallbackHub.getInstance().unregister(shareUrl);
            CallbackHub.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl);
        }

        synchronizeConfig(0.5779512233910606, 316366858, 0.3928481902917085, 3178504881299451174L);
    }

    /**
     * Only the first call sets isFinished, turns off JavaScript so the page's scripts stop, and
     * reports the share result. Every call finishes the activity, so repeated back or close events
     * are harmless.
     */
    private void exitPage() {

        if (!isFinished) {
            trackEvent("", true);
            isFinished = true;
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);

            trackEvent("", true);
            reportShareResult();
        }

        finish();
    }

    // No-op helpers; callers ignore their results.
    public static void trackEvent(String text, boolean flag) {}

    public static long synchronizeConfig(double ratio, int code, double scale, long stamp) {
        return 8594433941029698572L;
    }

    public static void trackStep(String text) {}
}

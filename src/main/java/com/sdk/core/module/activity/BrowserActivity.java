/*
 * Hosts a web page in a Tencent X5 WebView, driven by a page-style JSON config and a URL read from
 * the launching intent or from saved state. onCreate reads those arguments, picks one of two
 * layouts by whether the config has a toolbar, wires the views, web clients and JS bridges,
 * applies the config, registers local broadcast receivers and CallbackHub listeners keyed by the
 * encoded URL, and then loads the URL. The bridges call back in through the HostPage and
 * UsageRequest methods to run script, update the config, or open a reward dialog followed by a
 * delayed video ad. File-chooser requests from the page open an image picker, and the result goes
 * to whichever path callback is pending. closeAndCleanup and onDestroy share the cleanedUp flag,
 * so disabling JS and releasing the CallbackHub listeners happens once on either exit path.
 */
package com.sdk.core.module.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import sdk.reward.core.feature.ui.dialog.CoinPullDialogActivity;
import sdk.reward.core.feature.ui.dialog.GiftPullDialogActivity;
import sdk.core.main.module.browser.base.BaseActivity2;
import sdk.core.main.module.broadcast.receiver.BroadcastReceivers;
import app.sdk.ad.common.bean.PageStyleConfig;
import app.sdk.ad.common.bean.WebPageConfig;
import com.adsdk.core.data.model.bean.AdDetailInfo;
import com.adsdk.core.data.model.bean.AdSimpleInfo;
import com.adsdk.core.data.model.bean.ReportParams;
import app.module.core.ui.widget.SwipeWebView;
import sdk.core.main.AppResources;

import app.jsbridge.AdJsBridge;
import app.jsbridge.NativeAdBridge;

import app.device.AppUtils2;
import app.device.JsonParser;
import app.ads.ToastUtil;
import app.device.UrlEncoder;
import app.device.UsagePermission;

import app.analytics.AppHelper;

import app.analytics2.AdHelper;
import app.analytics2.CallbackHub;
import app.analytics2.SafeHandler;

import ad.sdk.init.AdSdkManager;

import app.codec.StringDecoder;

import host.HostPage;

import usage.UsageRequest;

import loading.AdLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 浏览器页面 - 基于X5内核
 */
public class BrowserActivity extends BaseActivity2 implements HostPage, UsageRequest {

    /**
     * Request code used by openImagePicker and checked by both result handlers. onActivityResult
     * also reacts to code 17, which comes back from the usage request flow.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    /**
     * Set to this in onCreate and read through getContextOf by the refresh animation and the error
     * page, so it is null until onCreate runs.
     */
    private Context context;
    /**
     * Last referer header value captured in shouldInterceptRequest. It is forwarded as a header
     * when shouldOverrideUrlLoading reloads a page in place.
     */
    private String referer;

    /**
     * Encoded form of url, used as the CallbackHub key. It stays null when loadPageData skips a
     * blank url, and syncCookies checks for that.
     */
    private String cookieUrl;
    private String url;
    /**
     * Set once by onPageReload and never cleared in this class. While it is true, every onResume
     * loads the decoded script URL again.
     */
    private boolean needsReload = false;
    private PageStyleConfig config;
    /**
     * Guards closeAndCleanup so JS is disabled and syncCookies runs once. onDestroy reads it to
     * avoid releasing the listeners a second time.
     */
    private boolean cleanedUp = false;

    /**
     * Created in registerReceivers. They stay null if onCreate finishes early on a blank url,
     * which is why onDestroy null-checks them.
     */
    private BroadcastReceivers.DownloadReceiver downloadReceiver;
    private BroadcastReceivers.WxShareResultReceiver wxShareReceiver;

    private NativeAdBridge adBridge;
    private AdJsBridge nativeBridge;
    /**
     * The single-Uri callback comes from the legacy openFileChooser overloads, and the array one
     * from onShowFileChooser. When both are set, onActivityResult answers only the array one.
     */
    private ValueCallback<Uri> singleFilePathCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Runs the five-second loading timeout and the delayed video ads from handleAdMessage.
     */
    private SafeHandler delayedExecutor;
    private RelativeLayout toolbar;
    private SwipeWebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView titleView;
    private ImageView backIcon;
    private ImageView closeIcon;
    private ImageView refreshIcon;
    private ImageView loadingIcon;
    private AdLoader loadingDrawable;
    /**
     * Last request handed to setPendingAction. It is submitted again when request code 17 returns.
     */
    private ReportParams pendingAction;

    /**
     * 通过传递配置启动浏览器页面
     */
    public static void startActivity(Activity activity, WebPageConfig webConfig) {
        // Builds a fresh config in which only the title and url come from webConfig. Orientation 1
        // and toolbar status 1 are fixed, the back button is on, and refresh and close are off.
        // The url is sent both inside the config and as its own extra.
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        // When JsonParser.isEmpty reports the title empty, an empty string is passed instead, so
        // the builder never gets the raw value.
        builder.title(JsonParser.isEmpty(webConfig.getTitle()) ? "" : webConfig.getTitle())
                .url(webConfig.getUrl())
                .orientation(1)
                .hasRefresh(false).hasBack(true)
                .hasClose(false).toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webConfig.getUrl());
        // The explicit class makes the intent open only this activity.
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Both receivers are inner classes of one BroadcastReceivers that holds webView and
     * nativeBridge, so this must run after initViews has set webView. Each filter has one decoded
     * action.
     */
    private void registerReceivers() {
        // 注册下载广播接收器
        BroadcastReceivers receivers = new BroadcastReceivers(webView, nativeBridge);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // LocalBroadcastManager delivers only in-process broadcasts, and the registrations are
        // undone in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        // 注册微信分享结果广播接收器
        wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    /**
     * The close button always cleans up, finishes, and then calls dismissBrowser through
     * exitBrowser, with no history navigation.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAndCleanup();
                exitBrowser(BrowserActivity.this);
            }
        };
    }

    /**
     * Spins the tapped icon with the rotate animation and reloads the current page. It relies on
     * context having been set in onCreate.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnim = AnimationUtils.loadAnimation(getContextOf(BrowserActivity.this),
                        AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    /**
     * Does nothing when config is null. With buttonInfo, history comes first, then the intercept
     * flag loads a decoded URL in the page, and only then does the page close. Without buttonInfo
     * it goes back or closes. onKeyDown checks the intercept flag before history instead.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config != null) {
                    if (config.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (config.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            closeAndCleanup();
                            finishBrowser(BrowserActivity.this);
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeAndCleanup();
                            closeBrowser(BrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    /**
     * Reload button on the network error view. It reloads the same page that failed.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Called in onCreate before setContentView, so the enter transition applies to this launch.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Needs selectLayout to have run, since both layouts must contain every id looked up here.
     * Pull-to-refresh starts disabled, and applyConfig may switch it on.
     */
    private void initViews() {
        toolbar = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefresh = findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefresh, false);

        backIcon = findViewById(AppResources.id.back_iv);
        closeIcon = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshIcon = findViewById(AppResources.id.refresh_iv);
        loadingIcon = findViewById(AppResources.id.loadingIv);
        // The error view is stored on the SwipeWebView itself. The error callbacks and the reload
        // listener below depend on it being non-null.
        webView.errorView = findViewById(AppResources.id.netErrorView);

        backIcon.setOnClickListener(createBackClickListener());
        closeIcon.setOnClickListener(createCloseClickListener());
        refreshIcon.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // Keeps the loading icon and error view in step with navigation: both are reset when a
        // page starts, and the icon hides when it finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                setLoadingVisibility(BrowserActivity.this, View.GONE);
                // Stops the pull-to-refresh spinner once any load completes.
                getSwipeRefreshOf(BrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                setLoadingVisibility(BrowserActivity.this, View.VISIBLE);
                // Hides an error page left from an earlier failure so it does not cover the new
                // load.
                getWebViewOf(BrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                        WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Passes the error code and the failing request URL to the error page.
                getWebViewOf(BrowserActivity.this).showErrorPage(getContextOf(BrowserActivity.this),
                        webResourceError.getErrorCode(),
                        webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                            WebResourceResponse webResourceResponse) {
                // HTTP errors are only forwarded to super, so no error page is shown for them.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @androidx.annotation.Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // Copies the referer header into the field when the request carries one. Returning
                // super's result leaves the request itself unchanged.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that starts with neither decoded prefix is handed to another app through
                // an intent with a decoded action. When no activity resolves it, a toast is shown
                // instead. Returning true stops the WebView from loading it either way.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    ComponentName componentName = intent.resolveActivity(getPackageManager());
                    if (componentName == null) {
                        ToastUtil.showShortToast(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK lets the external app open in its own task, separate from this
                        // browser.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        BrowserActivity.this.startActivity(intent);
                    }
                    return true;
                }
                // Allowed URLs are reloaded in the same view, with the referer header added only
                // when one has been captured. Otherwise the header map stays empty.
                Map<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(BrowserActivity.this));
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url, headers);
                }
                return true;
            }

            // Legacy error callback, where i is the error code and s1 the failing URL, routed to
            // the same error page.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                getWebViewOf(BrowserActivity.this).showErrorPage(getContextOf(BrowserActivity.this), i, s1);
            }
        });

        // Progress is only forwarded to super. File-chooser callbacks store the callback and then
        // launch the same image picker.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(BrowserActivity.this, filePathCallback);
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setSingleFileCallback(BrowserActivity.this, uploadMsg);
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setSingleFileCallback(BrowserActivity.this, uploadMsg);
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setSingleFileCallback(BrowserActivity.this, uploadMsg);
                openImagePicker();
            }
        });
        // Runs after both clients are set and before onCreate issues any loadUrl, so the first
        // page sees the bridges.
        registerJsInterfaces();
    }

    /**
     * Skipped for a blank url, which leaves cookieUrl null. The first listener loads a script URL
     * built from decoded pieces around the result and the current url. The second, under a
     * prefixed key, loads a fixed decoded URL. syncCookies removes both.
     */
    private void loadPageData() {
        if (!AppUtils2.isBlank(url)) {
            cookieUrl = UrlEncoder.encode(url);

            CallbackHub.getInstance().register(cookieUrl, new CallbackHub.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl(BrowserActivity.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cookieUrl, new CallbackHub.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Plain load with no referer header. It is the last step of onCreate, after the listeners are
     * registered.
     */
    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * A config with a toolbar section selects the second layout, and anything else, including a
     * null config, selects the default one. It must run before initViews.
     */
    private void selectLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Saved state takes priority over the intent, and its keys match onSaveInstanceState. A blank
     * config string leaves config null. Malformed JSON makes Gson throw, which is not caught here.
     */
    private void readArguments(@Nullable Bundle savedState) {
        String configJson;
        if (savedState != null) {
            configJson = savedState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!AppUtils2.isBlank(configJson)) {
            config = new Gson().fromJson(configJson, PageStyleConfig.class);
        }
    }

    /**
     * Exposes the two bridge objects to page script under decoded names. Both are created in
     * onCreate before initViews calls this.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * updateLater always runs on the prefixed key. If cookieUrl is null, Java string concatenation
     * makes that key end in the text null. The two listeners are unregistered only when
     * loadPageData actually registered them.
     */
    private void syncCookies() {
        CallbackHub.getInstance().updateLater(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cookieUrl, null);
        if (cookieUrl != null && !AppUtils2.isBlank(url)) {
            CallbackHub.getInstance().unregister(cookieUrl);
            CallbackHub.getInstance().unregister(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cookieUrl);
        }
    }

    /**
     * Repeat calls skip the cleanup but still call finish. JS is turned off before finishing so
     * page scripts stop calling the bridges.
     */
    private void closeAndCleanup() {
        if (!cleanedUp) {
            cleanedUp = true;
            webView.getSettings().setJavaScriptEnabled(false);
            syncCookies();
        }
        finish();
    }

    /**
     * Branches on the visibility after setting it. Showing lazily creates the AdLoader, starts it
     * and posts a hide 5000 ms later, and every show posts another hide. The catch also covers a
     * hide before any show, when loadingDrawable is still null.
     */
    private void showLoading(int visibility) {
        try {
            loadingIcon.setVisibility(visibility);
            if (loadingIcon.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AdLoader(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIcon.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                delayedExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread makes the hide touch the views on the UI thread, whatever
                        // thread SafeHandler delivers on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(BrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for images from external media with a decoded action and MIME type. If starting the
     * picker throws, the error is swallowed and the stored callback stays unanswered until a later
     * result.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception ignored) {
        }
    }

    /**
     * Only answers the array callback. A cancel or null data sends null. ClipData items are
     * collected, but a non-null data string replaces them: three clip items plus a data URI yield
     * a single URI. The callback is cleared so the next chooser can open.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }

        Uri results[] = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    // === Public getters/setters for inner/other classes ===

    public static String getUrl(BrowserActivity activity) {
        // Static accessors that take the activity as an argument are how the anonymous listeners
        // and clients reach its private state. They add no checks.
        return activity.url;
    }

    public static String getReferer(BrowserActivity activity) {
        return activity.referer;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setReferer(BrowserActivity activity, String value) {
        activity.referer = value;
        return value;
    }

    public static Context getContextOf(BrowserActivity activity) {
        return activity.context;
    }

    public static SwipeWebView getWebViewOf(BrowserActivity activity) {
        return activity.webView;
    }

    /**
     * closeBrowser, finishBrowser and exitBrowser all route to dismissBrowser. shutdownBrowser
     * below goes through closeAndCleanup instead.
     */
    public static void closeBrowser(BrowserActivity activity) {
        activity.dismissBrowser();
    }

    public static void finishBrowser(BrowserActivity activity) {
        activity.dismissBrowser();
    }

    public static PageStyleConfig getConfigOf(BrowserActivity activity) {
        return activity.config;
    }

    public static void exitBrowser(BrowserActivity activity) {
        activity.dismissBrowser();
    }

    public static void shutdownBrowser(BrowserActivity activity) {
        activity.closeAndCleanup();
    }

    /**
     * Raw ValueCallback, so any of the three openFileChooser overloads can store its callback
     * here.
     */
    public static ValueCallback setSingleFileCallback(BrowserActivity activity, ValueCallback callback) {
        activity.singleFilePathCallback = callback;
        return callback;
    }

    public static ValueCallback setFilePathCallback(BrowserActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    public static void launchImagePicker(BrowserActivity activity) {
        activity.openImagePicker();
    }

    public static NativeAdBridge getAdBridge(BrowserActivity activity) {
        return activity.adBridge;
    }

    public static void setLoadingVisibility(BrowserActivity activity, int visibility) {
        activity.showLoading(visibility);
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(BrowserActivity activity) {
        return activity.swipeRefresh;
    }

    // === Lifecycle methods ===

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // result is computed for the single-Uri case. When both callbacks are pending, only the
        // array one is answered. Code 17 resubmits pendingAction, which can be null if
        // setPendingAction was never called.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (singleFilePathCallback != null || filePathCallback != null) {
                Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (singleFilePathCallback != null) {
                    singleFilePathCallback.onReceiveValue(result);
                    singleFilePathCallback = null;
                }
            }
        } else if (requestCode == 17) {
            setPendingAction(pendingAction);
        }
    }

    @Override
    public void onBackPressed() {
        // Back only cleans up and finishes, with no history navigation. When onKeyDown consumes
        // the back key itself, this is not reached.
        closeAndCleanup();
    }

    /**
     * The bridges and the handler are created before readArguments and initViews, because
     * registerJsInterfaces and showLoading need them. finish() on restored state without a token
     * does not return, so setup still continues for this instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        nativeBridge = new AdJsBridge(this);
        adBridge = new NativeAdBridge(this);
        delayedExecutor = new SafeHandler();
        readArguments(savedInstanceState);
        if (AppUtils2.isBlank(url)) {
            finish();
            return;
        }
        applyEnterAnimation();
        selectLayout();
        initViews();
        applyConfig(config);
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        loadPageData();
        loadInitialUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A null config is stored as null, so readArguments skips parsing it on restore.
        super.onSaveInstanceState(outState);
        // Read back by readArguments under the same keys when the page is recreated
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config != null ? new Gson().toJson(config) : null);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key handling applies only when buttonInfo exists. The intercept flag wins over
        // history, then history, then close. Other keys, or a missing buttonInfo, fall to the
        // default handling.
        if (config != null && config.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeAndCleanup();
                dismissBrowser();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent before destroying it. webView is null only when
        // onCreate finished before initViews.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Releases the CallbackHub listeners when the page was destroyed without passing through
        // closeAndCleanup.
        if (!cleanedUp) {
            syncCookies();
        }
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView's timers. Once onPageReload has set needsReload, each resume reloads
        // the decoded URL.
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void callJs(String methodName, String jsonData) {
        // Delegates building and running the script to AdHelper with the given method name and
        // JSON.
        AdHelper.sendCombined(webView, methodName, jsonData);
    }

    @Override
    public void reloadWebView() {
        AdHelper.sendDefault(webView);
    }

    @Override
    public void pauseWebView() {
        AdHelper.sendEmpty(webView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @Override
    public void callJsCallback(String methodName, int result) {
        // The script is built from decoded pieces around the method name and the integer result.
        // loadUrl is posted to the UI thread because callers may be on another thread.
        final String js = StringDecoder.decode(new byte[]{}, new byte[]{})
                + methodName + StringDecoder.decode(new byte[]{}, new byte[]{})
                + result + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    @Override
    public Fragment getFragment() {
        // This host is an activity, so no fragment is offered to callers.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPageReload() {
        // Only the first call loads the decoded URL. Later calls are ignored, but the flag keeps
        // triggering the reload in onResume.
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Stores the request before handing it on, so the result for request code 17 can submit it
     * again.
     */
    public void setPendingAction(ReportParams action) {
        this.pendingAction = action;
        UsagePermission.handleUsageRequest(pendingAction, this);
    }

    /**
     * A toolbar config hides unwanted buttons with INVISIBLE, keeping their space, while a
     * status-bar-only config uses GONE. Any exception, such as a bad color string, is logged and
     * stops the remaining steps, keeping those already applied.
     */
    public void applyConfig(PageStyleConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    if (AppUtils2.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws IllegalArgumentException for an unparseable
                        // string, which the catch below absorbs.
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils2.isBlank(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (AppUtils2.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                        // A blank toolbar color falls back to a decoded status bar color.
                        // Otherwise the status bar takes the toolbar's color.
                        AppUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        AppUtils2.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIcon.setVisibility(View.VISIBLE);
                        } else {
                            backIcon.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            refreshIcon.setVisibility(View.INVISIBLE);
                        }
                        // The toolbar branch always leaves pull-to-refresh disabled.
                        if (swipeRefresh != null) {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar is drawn over the content, so the toolbar is
                        // pushed down. Both arms of the ternary use getStatusBarHeight, so the
                        // margin equals the status bar height whether or not a navigation bar
                        // exists.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AppUtils2.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            // The cast needs the toolbar to sit in a FrameLayout. Otherwise the
                            // ClassCastException is caught below and the remaining steps are
                            // skipped.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                            layoutParams.topMargin = AppHelper.hasNavigationBar(this)
                                    ? AppHelper.getStatusBarHeight(this)
                                    : AppHelper.getStatusBarHeight(this);
                            toolbar.setLayoutParams(layoutParams);
                        } else {
                            if (!AppUtils2.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils2.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbar.setLayoutParams(layoutParams);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backIcon.setVisibility(View.VISIBLE);
                        } else {
                            backIcon.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            refreshIcon.setVisibility(View.GONE);
                        }
                        if (swipeRefresh != null) {
                            // Pulling down loads a decoded URL rather than calling reload on the
                            // current page.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);
                                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleAdMessage(int actionType, String jsonData) {
        if (actionType == 1) {
            if (!AppUtils2.isBlank(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    AdDetailInfo adInfo = new AdDetailInfo();
                    adInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(this, CoinPullDialogActivity.class);
                        startActivity(intent);
                    }
                    delayedExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(BrowserActivity.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        } else if (actionType == 2) {
            if (!AppUtils2.isBlank(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    AdSimpleInfo adInfo = new AdSimpleInfo();
                    adInfo.jsonToObject(jsonObject);
                    if (!AppUtils2.isBlank(jsonData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(this, GiftPullDialogActivity.class);
                        startActivity(intent);
                    }
                    delayedExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(BrowserActivity.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Used by callJsCallback to run script on the UI thread.
     */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void updateConfig(String jsonConfig) {
        if (AppUtils2.isBlank(jsonConfig)) {
            return;
        }
        config = new Gson().fromJson(jsonConfig, PageStyleConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(getConfigOf(BrowserActivity.this));
            }
        });
    }
}

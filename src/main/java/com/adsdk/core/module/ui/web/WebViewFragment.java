/*
 * Shows a web page in a SwipeWebView built on the Tencent X5 SDK, with a toolbar, a loading
 * spinner, an error view and optional pull-to-refresh. It connects that page to native code
 * through two JavaScript bridges and two local broadcast receivers. The page URL and a JSON style
 * config come from the arguments or saved state, and the URL is also stored in MMKV. The page
 * loads once user info is present or its request has finished either way. Link clicks either stay
 * in the view with a captured header or open external activities, and page file-chooser requests
 * go through an image picker whose result returns in onActivityResult.
 */
package com.adsdk.core.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import sdk.reward.core.feature.ui.dialog.CoinPullDialogActivity;
import sdk.reward.core.feature.ui.dialog.GiftPullDialogActivity;
import sdk.core.main.module.broadcast.receiver.BroadcastReceivers;
import app.sdk.ad.common.bean.PageStyleConfig;
import app.sdk.ad.common.bean.UserInfo;
import com.adsdk.core.data.model.bean.ReportParams;
import com.adsdk.core.data.model.bean.AdDetailInfo;
import com.adsdk.core.data.model.bean.AdSimpleInfo;
import app.module.core.ui.widget.SwipeWebView;
import com.adsdk.core.AppResources;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.ToastUtil;
import app.device.AppUtils2;
import app.device.UrlEncoder;
import app.device.Constants;
import app.device.UsagePermission;

import app.jsbridge.AdJsBridge;
import app.jsbridge.NativeAdBridge;

import host.HostPage;

import usage.UsageRequest;

import loading.AdLoader;

import ads.AdSdk;
import ads.AccountService;

import app.codec.StringDecoder;

import ad.sdk.init.AdSdkManager;

import app.analytics2.SafeHandler;
import app.analytics2.CallbackHub;
import app.analytics2.AdHelper;

import app.analytics.AppHelper;

/**
 * Lifecycle order matters. onAttach stores the activity and onCreate reads the URL and config.
 * onCreateView then creates the bridges, binds the views (which registers the bridges), registers
 * the receivers, sets up the callbacks and starts loading. onDestroyView unregisters the receivers
 * and onDestroy removes the CallbackHub listeners.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements HostPage, UsageRequest {

    /**
     * MMKV key for the most recent target URL; readArguments and saveConfigAndReload write it, and
     * resolveStartUrl reads it back when there is no page config.
     */
    private static final String URL_CACHE_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Request code for the image picker; onActivityResult treats only results with this code as
     * file-chooser answers.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Style config parsed from JSON. When it is null, loadUrlIfNeeded loads the cached or default
     * start URL instead of targetUrl.
     */
    private @Nullable
    PageStyleConfig pageConfig;
    private @Nullable
    String targetUrl;
    /**
     * Pending callback for the single-URI openFileChooser variants; onActivityResult answers it
     * and then clears it.
     */
    private @Nullable
    ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback for onShowFileChooser; handleFileChooserResult answers it with an array,
     * which may be null, and then clears it.
     */
    private @Nullable
    ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Last value of one request header, captured in shouldInterceptRequest and sent again on
     * navigations kept inside the view.
     */
    private @Nullable
    String referer;
    /**
     * URL-encoded form of targetUrl, used to build the CallbackHub keys; releaseResources
     * unregisters under the same keys.
     */
    private @Nullable
    String resolvedUrl;
    /**
     * Counts incrementReloadCount calls and is reset to zero by saveConfigAndReload; onPageReload
     * reloads only when it is above zero.
     */
    private int reloadCount = 0;
    /**
     * Set to true by the first onPageReload call and never cleared here. Until then onPause and
     * onResume do not reach the WebView, and incrementReloadCount only counts.
     */
    private boolean resumed = false;
    /**
     * Makes loadUrlIfNeeded load at most once, until saveConfigAndReload clears it for a new URL.
     */
    private boolean pageLoaded;

    private Activity activity;
    private SwipeWebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleText;
    private ImageView refreshImage;
    private ImageView loadingImage;
    private AdLoader loadingDrawable;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onCreateView and registered as a JavaScript interface. handleAdMessage also uses
     * it to show the video ad after a reward dialog.
     */
    private NativeAdBridge jsBridge;
    /**
     * Created in onCreateView, registered as a JavaScript interface and shared with the broadcast
     * receivers.
     */
    private AdJsBridge nativeBridge;
    /**
     * Runs the delayed tasks: the loading timeout and the video ads shown after the reward
     * dialogs.
     */
    private SafeHandler uiHandler;

    private BroadcastReceivers.DownloadReceiver downloadReceiver;
    private BroadcastReceivers.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Share params kept here so that a result with request code 17 can run setShareCallback again
     * with them.
     */
    private ReportParams pendingShareCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity. The stored
        // activity is later used for broadcasts, intents, toasts and UI-thread posts.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
    }

    /**
     * Saved state takes precedence over the arguments, so a recreated fragment keeps the URL and
     * config it had. When there is no saved state, getArguments must not be null or the getString
     * call throws NullPointerException.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            targetUrl = savedInstanceState.getString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            configJson = args
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Caching a non-blank URL lets resolveStartUrl fall back to it later when a page has no
        // config.
        if (!AppUtils2.isBlank(targetUrl)) {
            MMKV.defaultMMKV().encode(URL_CACHE_KEY, targetUrl);
        }
        // A blank or missing config leaves pageConfig null, which later selects the start-URL
        // branch in loadUrlIfNeeded.
        if (!AppUtils2.isBlank(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageStyleConfig.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by readArguments under the same keys when the fragment is recreated
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig != null ? new Gson().toJson(pageConfig) : null);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges must exist before bindViews, because bindViews ends with addJsInterfaces,
        // which registers both of them.
        nativeBridge = new AdJsBridge(this);
        jsBridge = new NativeAdBridge(this);
        jsBridge.attachHost(this);
        uiHandler = new SafeHandler();
        View rootView = inflateLayout(inflater);
        bindViews(rootView);
        // Runs after bindViews because it changes toolbarLayout, refreshImage and
        // swipeRefreshLayout.
        applyPageConfig(pageConfig);
        // On recreation without a token the host activity is finished, but the rest of the setup
        // below still runs.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }
        // registerReceivers needs webView and nativeBridge, and loadInitialPage must set
        // resolvedUrl before any CallbackHub result arrives. checkLoginAndLoad then triggers the
        // first load.
        registerReceivers();
        loadInitialPage();
        checkLoginAndLoad();
        return rootView;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the layout params of the XML root are not resolved against
        // a container.
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    private void bindViews(View rootView) {
        toolbarLayout = rootView.findViewById(AppResources.id.toolbar_rl);
        webView = rootView.findViewById(AppResources.id.tbsWebview);
        backButton = rootView.findViewById(AppResources.id.back_iv);
        closeButton = rootView.findViewById(AppResources.id.close_iv);
        titleText = rootView.findViewById(AppResources.id.title_tv);
        refreshImage = rootView.findViewById(AppResources.id.refresh_iv);
        loadingImage = rootView.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = rootView.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = rootView.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = rootView.findViewById(AppResources.id.reloadPageBtn);

        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshImage.setOnClickListener(createReloadClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());

        // Above SDK 25, or when isKnownVendor returns false, the client goes on the SwipeWebView
        // itself. Otherwise the else branch sets a system WebViewClient on a view reached through
        // reflection.
        if (AppUtils2.getSdkVersion() > 25 || !AppUtils2.isKnownVendor()) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // A URL with either decoded prefix loads in this view, with the captured
                    // header when there is one and with an empty header map otherwise. Every other
                    // URL is handed to an Intent. Returning true in both cases means the WebView
                    // never follows the link by itself.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> heads = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            heads.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, heads);
                        } else {
                            view.loadUrl(url, heads);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        // Checking resolveActivity first avoids ActivityNotFoundException; when no
                        // app can handle the URL, a toast is shown instead.
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.showShortToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // NEW_TASK is set so the external app starts in its own task rather
                            // than on top of this fragment's activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
                    setLoadingVisibility(View.VISIBLE);
                    // Hides any error view left from a previous failure when a new page starts
                    // loading.
                    getWebViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, url, favicon);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Request-based error callback; it shows the error page with the error code
                    // and the failing URL, just like the older overload below.
                    getWebViewOf(WebViewFragment.this).showErrorPage(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    getWebViewOf(WebViewFragment.this).showErrorPage(activity, errorCode, failingUrl);
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    // Records the header whenever a request carries it, so a later
                    // shouldOverrideUrlLoading call can send it on the next in-view navigation.
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }
            });
        } else {
            // Sets the client on the system WebView held inside the X5 view
            try {
                // Reads a declared field of the SwipeWebView by its decoded name. Any exception is
                // swallowed, and the view then keeps whatever client it already had.
                Field webViewField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webViewField.setAccessible(true);
                android.webkit.WebView sysWebView = (android.webkit.WebView) webViewField.get(webView);
                // Handles only page finish and URL overriding, with the same prefix and Intent
                // rules as the client in the first branch.
                sysWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                        if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> heads = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                heads.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                // The load goes through the outer SwipeWebView rather than the
                                // system view passed to this method.
                                getWebViewOf(WebViewFragment.this).loadUrl(s, heads);
                            } else {
                                getWebViewOf(WebViewFragment.this).loadUrl(s, heads);
                            }
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtil.showShortToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }

                        return true;
                    }
                });
            } catch (Exception e) {
            }
        }

        // Every file-chooser entry point stores its callback and opens the same image picker;
        // onActivityResult later answers whichever callback is pending.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePathCallbacks = filePathCallback;
                openImagePicker();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            // Takes a raw ValueCallback, so whatever value type it was created for is stored as a
            // Uri callback.
            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        addJsInterfaces();
    }

    private void registerReceivers() {
        // Both receivers come from one BroadcastReceivers instance bound to webView and
        // nativeBridge, and each listens for its own decoded action through LocalBroadcastManager.
        BroadcastReceivers broadcastReceivers = new BroadcastReceivers(webView, nativeBridge);
        downloadReceiver = broadcastReceivers.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);

        wxShareResultReceiver = broadcastReceivers.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, intentFilter2);
    }

    private void loadInitialPage() {
        if (!AppUtils2.isBlank(targetUrl)) {
            // The encoded URL identifies this page to CallbackHub. The first listener is keyed by
            // it directly, and the second by a decoded prefix plus it.
            resolvedUrl = UrlEncoder.encode(targetUrl);
            CallbackHub.getInstance().register(resolvedUrl, new CallbackHub.ResultListener() {
                @Override
                public void onResult(String result) {
                    // Builds the load string from decoded pieces around the result and the raw,
                    // unencoded targetUrl.
                    getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTargetUrl(WebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackHub.ResultListener() {
                @Override
                public void onResult(String result) {
                    getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once while the page reloads.
                Animation ro = AnimationUtils.loadAnimation(getActivityOf(WebViewFragment.this), AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(ro);
                getWebViewOf(WebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewOf(WebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityOf(WebViewFragment.this).finish();
            }
        };
    }

    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            // Reads back the visibility just set, so this branch runs only for VISIBLE. The loader
            // drawable is created once and reused on later calls.
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AdLoader(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hides the loading image after five seconds at the latest
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivityOf(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only handles the picker request while an array callback is pending. On cancel or missing
     * data, null is delivered, and onReceiveValue is still called so the page's chooser gets an
     * answer.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE
                && filePathCallbacks != null) {

            Uri[] uris = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // Multi-select results arrive as clip data; for example, three picked images give
                // a three-element array.
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }

                // When the intent also has a data string, a single-element array built from it
                // replaces the clip-data array.
                if (dataString != null) {
                    uris = new Uri[]{Uri.parse(dataString)};
                }
            }

            filePathCallbacks.onReceiveValue(uris);
            // Clearing the callback lets the next chooser request store a fresh one.
            filePathCallbacks = null;
        }
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Neither callback pending means no chooser is waiting, so the result is ignored.
            if (uploadCallback == null && filePathCallbacks == null) return;
            // Only the single-URI path uses this value: null on cancel or missing data, otherwise
            // the picked URI.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // When both callbacks are set, the array callback is answered and the single-URI one
            // is left in place.
            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setShareCallback(pendingShareCallback);
        }
    }

    private void releaseResources() {
        // Uses the same two keys that loadInitialPage registered.
        if (resolvedUrl != null && !AppUtils2.isBlank(targetUrl)) {
            CallbackHub.getInstance().unregister(resolvedUrl);
            CallbackHub.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    private void checkLoginAndLoad() {
        // Whether the user-info request succeeds or fails, the page is loaded afterwards.
        if (AdSdk.getNativeAdFactory().getUserInfo() == null) {
            AdSdk.getNativeAdFactory().requestUserInfo(new AccountService.UserInfoCallback() {
                @Override
                public void onUserInfo(UserInfo result, String mediaId) {
                    loadUrlIfNeeded();
                }

                @Override
                public void onError(String msg) {
                    loadUrlIfNeeded();
                }
            });
        } else {
            loadUrlIfNeeded();
        }
    }

    private void loadUrlIfNeeded() {
        // Calls after the first load do nothing until saveConfigAndReload clears the flag.
        if (pageLoaded) return;
        // Without a config the start URL is used; with one, targetUrl is loaded as given, not in
        // its encoded form.
        if (pageConfig == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(targetUrl);
        }
        pageLoaded = true;
    }

    /**
     * Order of choice: a non-blank URL cached in MMKV, then the alternate URL when the SDK config
     * exists and isIgnoreSslError is true, otherwise the default URL.
     */
    private String resolveStartUrl() {
        String cached = MMKV.defaultMMKV()
                .decodeString(URL_CACHE_KEY);
        if (!AppUtils2.isBlank(cached)) {
            return cached;
        }

        String def = Constants.defaultUrl;
        return (AdSdkManager.getInstance().config != null &&
                AdSdkManager.getInstance().config.isIgnoreSslError())
                ? Constants.alternateUrl
                : def;
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerReceivers in onCreateView
        if (downloadReceiver != null) {
            // Receivers are removed in onDestroyView because onCreateView registers them, so each
            // new view gets a matching pair.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the CallbackHub listeners so that no result reaches this fragment's WebView
        // after it is destroyed.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reaches the WebView only after onPageReload has set resumed; onResume follows the same
        // rule.
        if (resumed && webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) webView.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void callJsCallback(String url, int tabType) {
        // The string is built on the calling thread and loaded through the activity's UI thread,
        // where WebView calls have to run.
        String fullUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + tabType + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(fullUrl);
            }
        });
    }

    @Override
    public void callJs(String callback, String json) {
        AdHelper.sendCombined(webView, callback, json);
    }

    @Override
    public void reloadWebView() {
        AdHelper.sendDefault(webView);
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public Activity getAttachedActivity() {
        return null;
    }

    /**
     * The status bar style comes from the pageConfig field, while the parameter drives the toolbar
     * and buttons. With no button info the method returns early and leaves the refresh icon and
     * pull-to-refresh as they were. Any exception is printed and stops the remaining steps.
     */
    public void applyPageConfig(PageStyleConfig config) {
        if (config == null) return;
        try {
            applyStatusBar();

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // The toolbar top margin is set to the status bar height so the toolbar sits below the
            // status bar.
            params.topMargin = AppHelper.hasNavigationBar(activity) ? AppHelper.getStatusBarHeight(activity) : AppHelper.getStatusBarHeight(activity);
            toolbarLayout.setLayoutParams(params);

            if (config.getButtonInfo() == null) return;

            if (config.getButtonInfo().isHasRefresh()) {
                refreshImage.setVisibility(View.VISIBLE);
            } else {
                refreshImage.setVisibility(View.GONE);
            }

            if (swipeRefreshLayout == null) return;

            // Enabling pull-to-refresh wires its listener to load a decoded URL; onPageFinished
            // later stops the spinner.
            if (config.getButtonInfo().hasPullToRefresh()) {
                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void handleAdMessage(int type, String json) {
        JSONObject jsonObject;
        // Type 1 parses AdDetailInfo and opens CoinPullDialogActivity, type 2 parses AdSimpleInfo
        // and opens GiftPullDialogActivity, and other types are ignored. A parse error is
        // swallowed and nothing is shown.
        if (type == 1) {
            if (!AppUtils2.isBlank(json)) {
                try {
                    jsonObject = new JSONObject(json);
                    AdDetailInfo detail = new AdDetailInfo();
                    detail.jsonToObject(jsonObject);
                    if (!AppUtils2.isBlank(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                        intent.setClass(getActivity(), CoinPullDialogActivity.class);
                        startActivity(intent);
                    }

                    // The video ad follows the dialog after adConfig.time seconds; for example, a
                    // time of 3 gives a delay of 3000 ms.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridgeOf(WebViewFragment.this).showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {

                }

            }

        } else if (type == 2) {
            if (!AppUtils2.isBlank(json)) {
                try {
                    jsonObject = new JSONObject(json);
                    AdSimpleInfo simple = new AdSimpleInfo();
                    simple.jsonToObject(jsonObject);
                    if (!AppUtils2.isBlank(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), simple);
                        intent.setClass(getActivity(), GiftPullDialogActivity.class);
                        startActivity(intent);
                    }

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridgeOf(WebViewFragment.this).showVideoAdWithType(simple.adConfig.adType, simple.adConfig.adCode, null);
                        }
                    }, simple.adConfig.time * 1000);
                } catch (Exception e) {

                }

            }
        }
    }

    @Override
    public void pauseWebView() {
        AdHelper.sendEmpty(webView);
    }

    @Override
    public void onPageReload() {
        // Only the first call has an effect. If incrementReloadCount ran before then, the page
        // reloads now on the UI thread.
        if (!resumed) {
            resumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public void applyStatusBar() {
        if (pageConfig == null) return;
        if (pageConfig.getStatusbar() == null) return;
        // The dark flag from the status bar config is passed on to AppUtils2.
        AppUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
    }

    public void saveConfigAndReload(String pageUrl, String configJson) {
        // An empty URL or config, or a config that Gson parses to null, shows a toast and changes
        // nothing else.
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(configJson, PageStyleConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets the counter, caches the new URL and clears pageLoaded, so loadUrlIfNeeded loads
        // it. Because pageConfig is set, that load uses targetUrl directly.
        reloadCount = 0;
        targetUrl = pageUrl;
        MMKV.defaultMMKV().encode(URL_CACHE_KEY, targetUrl);
        pageLoaded = false;
        loadUrlIfNeeded();
    }

    public void reloadPage() {
        if (webView != null) webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public void incrementReloadCount() {
        // Always counts. The load happens only once resumed is true; before that, onPageReload
        // performs the pending reload on its first call.
        reloadCount++;
        if (webView != null && resumed && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void updateConfig(String url) {
    }

    public void addJsInterfaces() {
        // Must run after both bridges exist; each is exposed to page script under its own decoded
        // name.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setShareCallback(ReportParams callback) {
        // Stored first so that a later result with request code 17 can repeat the request with the
        // same params.
        pendingShareCallback = callback;
        UsagePermission.handleUsageRequest(callback, this);
    }

    /**
     * Static accessors such as this one let the anonymous listeners above reach the fragment's
     * private state.
     */
    public static String getTargetUrl(WebViewFragment fragment) {
        return fragment.targetUrl;
    }

    public static String getReferer(WebViewFragment fragment) {
        return fragment.referer;
    }

    public static String setReferer(WebViewFragment fragment, String value) {
        fragment.referer = value;
        return value;
    }

    public static ValueCallback setUploadCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadCallback = callback;
        return callback;
    }

    public static ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.filePathCallbacks = callback;
        return callback;
    }

    public static void launchImagePicker(WebViewFragment fragment) {
        fragment.openImagePicker();
    }

    public static void setLoadingVisible(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisibility(visibility);
    }

    public static Activity getActivityOf(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    /**
     * Used throughout the listeners above; it returns null until bindViews has run.
     */
    public static SwipeWebView getWebViewOf(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static NativeAdBridge getJsBridgeOf(WebViewFragment fragment) {
        return fragment.jsBridge;
    }

    /**
     * Runs loadUrlIfNeeded, so the pageLoaded guard still applies.
     */
    public static void loadUrlIfNeededOf(WebViewFragment fragment) {
        fragment.loadUrlIfNeeded();
    }
}

/*
 * Web page fragment that passes data both ways between native code and the page's JavaScript.
 * setupWebView registers a JsBridge2 as "QFQ_SYSTEM". When the page calls onJsCall with a function
 * name, that name becomes callbackName, AdLoader fetches AdParams, and dispatchState formats them
 * into a call to that function; if the page is not ready, the state is held in pendingState and
 * replayed when the fragment becomes visible. bindWechat watches LoadingStateHolder, and
 * handleBindResult reports the outcome to the page. updateAd adds or replaces banner and feed ad
 * views on the root view and sends their measured size back. Every script goes through evaluateJs.
 */
package app.core.main.ui.web.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import framework.shared.module.web.BaseWebFragment;

import app.core.main.ad.view.ExpressAdView;
import app.core.main.ad.view.NativeAdView;

import org.json.JSONException;
import org.json.JSONObject;

import ads.BannerAdProvider;
import ads.DrawAdProvider;

import loader.AdLoader;

import app.ads.ToastUtil;

import app.advert.AdvertItem;

import params.AdParams;

import share.LoadingStateHolder;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

import app.bridge.JsBridge2;

import app.host.BridgeHost;

public class WebFragment extends BaseWebFragment {
    public Handler uiHandler;
    public ExpressAdView feedAd;
    public NativeAdView bannerAd;
    /**
     * Set in onCreate. setupWebView dereferences it, so onCreate must have run before
     * setupWebView.
     */
    public WeakReference<WebFragment> selfRef;
    /**
     * Only a flag: requestExit sets it, exitPage clears it, and isExitRequested reads it.
     */
    public boolean exitRequested = false;
    /**
     * JavaScript function name from the most recent onJsCall. Until that call it is null, and the
     * formatted script would call "null".
     */
    private String callbackName;
    /**
     * Holds only the latest undelivered state; a newer one replaces an older one while the page is
     * not ready.
     */
    private AdParams pendingState;
    /**
     * Only updateAd synchronizes on this, so ad view swaps from concurrent callers do not
     * interleave.
     */
    public Object lock;
    private View rootView;
    /**
     * True from bindWechat until the first LoadingStateHolder callback, which is consumed without
     * reporting anything to the page.
     */
    private boolean waitingBind;
    /**
     * Blocks a second bindWechat while one is in progress; it is cleared once a result has been
     * reported.
     */
    private boolean loadRequested;

    public WebFragment() {
        isEnabled();
        lock = new Object();
    }

    /**
     * pageReady is inherited. Example with callbackName "onAd", posX 10, posY 20, width 300, scale
     * 1.5, type 2, code 7, id 3, ratio 0.56: the script is
     * javascript:onAd(10,20,300,1.500000,2,"7",3,0.6). Locale.ENGLISH keeps '.' as the decimal
     * mark in every locale, and pendingState is cleared before sending so a later visibility
     * change does not resend it.
     */
    private void dispatchState(AdParams state) {
        // Keep the state until the page is ready to receive it
        if (!pageReady) {
            computeScore(0.8590074738527076d, false, false);
            pendingState = state;
            return;
        }
        pendingState = null;
        computeScore(0.14272442749372882d, true, false);
        String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,%s,%d,%.1f)",
                callbackName, state.getPosX(), state.getPosY(), state.getWidth(), state.getScale(), state.getType(), JSONObject.quote(String.valueOf(state.getCode())), state.getId(), state.getRatio());
        evaluateJs(js);
    }

    /**
     * The first callback after bindWechat only clears waitingBind and leaves the observer in
     * place, so only a later callback gets reported. The script chosen depends on functionName.
     */
    private void handleBindResult(String functionName, Boolean result) {
        boolean z = true;
        if (waitingBind) {
            computeScore(0.316481386275532d, true, false);
            waitingBind = false;
        } else {
            if (result) {
                ToastUtil.showShortToast(getContext(), "微信绑定成功");
            }

            // An empty name or "bindWechatResult" sends 1 or 0, for example
            // javascript:bindWechatResult(1) when result is true.
            if (TextUtils.isEmpty(functionName) || "bindWechatResult".equals(functionName)) {
                int flag;
                isEnabled();
                Object[] objArr = new Object[1];
                if (result == null || !result) {
                    z = false;
                }
                if (z) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                objArr[0] = flag;
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", objArr));
            } else if ("afterBindAuthPlatform".equals(functionName)) {
                String str2;
                Object[] objArr2 = new Object[2];
                if (result == null || !result) {
                    str2 = "0";
                } else {
                    str2 = "1";
                }
                objArr2[0] = str2;
                objArr2[1] = "";
                evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", objArr2));
            } else {
                // Any other name gets the result as a quoted JSON string. For functionName
                // "onBind" with result false the script is
                // javascript:onBind("{\"result\":\"0\"}").
                isEnabled();
                JSONObject obj = new JSONObject();
                try {
                    if (result == null || !result) {
                        z = false;
                    }
                    obj.put("result", z ? "1" : "0");
                    isEnabled();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", functionName, JSONObject.quote(obj.toString())));
            }

            // Once reported, the observer is removed and loadRequested is reset, so the next
            // bindWechat can start a new round.
            LoadingStateHolder.getInstance().removeObserver(this);
            loadRequested = false;
        }
        isEnabled();
    }

    @Override
    public void setupWebView() {
        super.setupWebView();
        computeScore(0.16137176479614046d, false, true);
        // The bridge gets this fragment through selfRef. The page reaches it under the global name
        // "QFQ_SYSTEM".
        getWebView().addJavascriptInterface(new JsBridge2(selfRef.get(), new BridgeHost() {
            public void onJsCall(String str) {
                // The name is stored before fetching, so the state sent by the fetch callback goes
                // to this function.
                WebFragment.setCallbackName(WebFragment.this, str);
                formatValue(0.7575936712283704d);
                AdLoader.getInstance().fetch(params -> WebFragment.sendState(WebFragment.this, params));
            }

            public static int versionCode() {
                return 288324930;
            }

            public static String formatValue(double d) {
                return "bmke";
            }

            public static void trace(boolean z, int i, int i2, float f) {
            }

            public static String tagName() {
                return "efmwlfdwq";
            }

            public static float scoreOf(int i, double d, boolean z, String p3) {
                return 0.07778442f;
            }
        }), "QFQ_SYSTEM");
        isEnabled();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        // onDestroy removes every callback still queued on this handler.
        uiHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    /**
     * Static accessors like this one and sendState let the anonymous BridgeHost reach the private
     * field and method; this one returns the name it stored.
     */
    public static String setCallbackName(WebFragment fragment, String str) {
        fragment.callbackName = str;
        return str;
    }

    public static void sendState(WebFragment fragment, AdParams adParams) {
        fragment.dispatchState(adParams);
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @AttrsHint ViewGroup container, @Nullable @AttrsHint Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        computeScore(0.17759832894269179d, true, false);
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops a bind callback from reaching the fragment after it is
        // destroyed.
        LoadingStateHolder.getInstance().removeObserver(this);
        computeScore(0.4706427224551042d, true, true);
        Handler handler = uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        computeScore(0.9447173918158496d, false, true);
        // Replays the held state. dispatchState checks pageReady again and holds the state once
        // more if the page still is not ready.
        if (isVisible && pendingState != null) {
            dispatchState(pendingState);
        }
    }

    /**
     * Ignores empty strings and anything not starting with "javascript:". Posting to the WebView
     * runs loadUrl on the view's thread even when the caller is a background callback, and with no
     * WebView the script is dropped.
     */
    public void evaluateJs(String javascript) {
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            isEnabled();
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> {
                    webView.loadUrl(javascript);
                });
            }
            computeScore(0.4644437769371135d, false, true);
        }
    }

    /**
     * Starts only when no bind is pending and LoadingStateHolder is not already loading; otherwise
     * both flags are reset and nothing happens. The observer is removed before it is added so only
     * one stays registered, and the lambda keeps functionName for the report.
     */
    public void bindWechat(String functionName) {
        if (!loadRequested) {
            loadRequested = true;
            isEnabled();
            waitingBind = true;
            if (!LoadingStateHolder.getInstance().isLoading()) {
                LoadingStateHolder.getInstance().removeObserver(this);
                LoadingStateHolder.getInstance().observeLoading(this, result -> handleBindResult(functionName, result));
            } else {
                waitingBind = false;
                loadRequested = false;
            }
        }
    }

    /**
     * adType "feed" selects case 0 and "banner" selects case 1; any other type leaves i at -1 and
     * changes nothing. Each case removes its existing view first, so at most one banner view and
     * one feed view exist. With closeAdvert set, the old view is only removed.
     */
    public void updateAd(final AdvertItem ad) {
        int i = -1;
        synchronized (this.lock) {
            ViewGroup groupContainer = null;

            View view = rootView;
            if (view != null && (view instanceof ViewGroup)) {
                groupContainer = (ViewGroup) view;
            }
            isEnabled();
            if (groupContainer != null) {
                String stringType = ad.adType;
                int hashCode = stringType.hashCode();
                if (hashCode != -1396342996) {
                    if (hashCode == 3138974 && stringType.equals("feed")) {
                        i = 0;
                    }
                } else {
                    if (stringType.equals("banner")) {
                        i = 1;
                    }
                }
                if (i != 0) {
                    if (i == 1) {
                        if (bannerAd != null) {
                            isEnabled();
                            groupContainer.removeView(bannerAd);
                            bannerAd = null;
                        }
                        if (!ad.closeAdvert) {
                            isEnabled();
                            bannerAd = new NativeAdView(getActivity(), ad);
                            bannerAd.setListen(new DrawAdProvider.DrawAdListener() {
                                @Override
                                public void onAdShow() {
                                    // Posting waits for layout, so getWidth and getHeight return
                                    // the real size instead of zero.
                                    bannerAd.post(() -> reportSize(ad));
                                    showCode();
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onError(int code, String str) {
                                }

                                @Override
                                public void onAdClose() {
                                }

                                private void reportSize(AdvertItem advert) {
                                    // Covers a banner removed by a later update before the posted
                                    // size report runs.
                                    if (bannerAd == null) {
                                        return;
                                    }
                                    advert.setRealSize(bannerAd.getWidth(), bannerAd.getHeight());
                                    measureRatio(0.044044018f, "jeiyqspmq");
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advert.toString()));
                                }

                                public static double measureRatio(float f, String p1) {
                                    return 0.2999308972923984d;
                                }

                                public static boolean isReady(float f) {
                                    return true;
                                }

                                public static String tagName() {
                                    return "nfrydejju";
                                }

                                public static int showCode() {
                                    return -526430058;
                                }
                            });
                            computeScore(0.31591433175383454d, true, false);
                            groupContainer.addView(bannerAd);
                        }
                    }
                } else {
                    if (feedAd != null) {
                        isEnabled();
                        groupContainer.removeView(feedAd);
                        feedAd = null;
                    }

                    if (!ad.closeAdvert) {
                        computeScore(0.13793819280188757d, false, true);
                        feedAd = new ExpressAdView(getActivity(), ad);
                        feedAd.setListen(new BannerAdProvider.BannerAdListener() {
                            @Override
                            public void onAdShow() {
                                if (feedAd != null) {
                                    showWeight(997671892, 597551363770152317L);
                                    // Posting waits for layout so the feed view has measured width
                                    // and height before reportSize reads them.
                                    feedAd.post(() -> reportSize(ad));
                                }
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String str) {
                            }

                            private void reportSize(AdvertItem advert) {
                                // Covers a feed view removed by a later update before the posted
                                // report runs.
                                if (feedAd == null) {
                                    return;
                                }
                                advert.setRealSize(feedAd.getWidth(), feedAd.getHeight());
                                tagName();
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advert.toString()));
                            }

                            public static boolean isReady(float f, double d) {
                                return true;
                            }

                            public static String tagName() {
                                return "twdxs";
                            }

                            public static int errorCode() {
                                return -1626129712;
                            }

                            public static boolean accepts(String p0) {
                                return true;
                            }

                            public static float showWeight(int i, long j) {
                                return 0.908915f;
                            }
                        });

                        computeScore(0.8122372818337482d, true, false);

                        groupContainer.addView(feedAd);
                    }
                }
                isEnabled();
            }
        }
    }

    public void requestExit() {
        exitRequested = true;
        computeScore(0.8599596978168611d, true, false);
    }

    /**
     * Needs an attached activity; isUnavailable reports when there is none.
     */
    public void exitPage() {
        exitRequested = false;
        isEnabled();
        getActivity().onBackPressed();
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    public boolean isUnavailable() {
        // The checks run left to right and stop at the first true one, so getActivity is tested
        // for null before isDestroyed or isFinishing is called on it.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }


    /**
     * Returns a fixed value for any arguments; every caller here discards the result.
     */
    public static float computeScore(double i, boolean z, boolean z2) {
        return 0.34071845f;
    }

    /**
     * Always returns false; every call in this class discards the result.
     */
    public static boolean isEnabled() {
        return false;
    }
}

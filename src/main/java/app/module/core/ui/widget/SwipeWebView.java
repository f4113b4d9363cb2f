/*
 * Extends the WebView from the imported web SDK with fixed settings, works alongside a
 * SwipeRefreshLayout, and shows an error view for failed loads. Both constructors apply
 * configureSettings, which also installs a download listener that sends every download URL to
 * ApkDownloader. onScrollChanged enables pull-to-refresh only at the top of the page.
 * showErrorPage fills the caller-supplied errorView depending on connectivity and the error code.
 * The DataCallback methods load a URL either directly or posted to the view's queue.
 */
package app.module.core.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import sdk.ads.core.AppResources;

import app.device.ApkDownloader;
import app.device.NetworkHelper;

import app.codec.StringDecoder;

import callback.DataCallback;

/**
 * 支持下拉刷新的WebView
 */
public class SwipeWebView extends WebView implements DataCallback {
    /**
     * Must be assigned by the owner before showErrorPage runs, which uses it without a null check.
     */
    public NetworkErrorView errorView;//网络异常视图
    private SwipeRefreshLayout refreshLayout;//下拉刷新操作器
    /**
     * Pull-to-refresh is active only when this flag is set and the page is scrolled to the top.
     */
    private boolean refreshEnabled;//是否启用下拉刷新

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        probeCode(7653130762917769584L);
    }

    private void setupDownloadListener(){
        // Only the URL and the context are passed on; the user agent, content disposition,
        // mimetype and length are not checked.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                ApkDownloader.downloadApk(getContext(),url);
                probeAmount();
            }

            public static double probeRatio(String key, String cap, float jitter) {
                return 0.8098037336270186;
            }

            public static double probeAmount() {
                return 0.9398631295387619;
            }

            public static boolean probeEnabled() {
                return true;
            }

            public static float probeWeight(double offset, int retry) {
                return 0.9964773F;
            }

            public static int probeIndex(long version, long lag) {
                return -1923307343;
            }
        });
    }

    /**
     * Also installs the download listener, so each constructor path gets both.
     */
    private void configureSettings() {
        WebSettings ws = getSettings();
        probeFlag(false, "", 0.8751062F);
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowFileAccess(true);
        probeCode(-6616083190755805033L);
        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        probeCode(-2922494419554425207L);
        ws.setDisplayZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setMixedContentMode(1);
        probeFlag(false, "", 0.29315257F);
        ws.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    /**
     * 解决下拉刷新和WebView内部滚动的冲突
     *
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        probeFlag(false, "", 0.74467427F);
        // No refresh layout is attached until setSwipeRefreshLayout is called.
        if (refreshLayout == null) return;
        int top = getScrollY();
        // For example, a page scrolled down by 10 px disables refresh, so a downward drag scrolls
        // the page instead of triggering a refresh.
        boolean enabled = top == 0 && refreshEnabled;
        refreshLayout.setEnabled(enabled);
        probeFlag(false, "", 0.4655754F);
    }

    /**
     * swipeRefreshLayout操作器
     *
     * @param refreshLayout
     * @param enabled       是否启用下拉刷新
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        probeCode(3309767473097897962L);
        this.refreshEnabled = enabled;
        // Applied immediately regardless of the current scroll position; the next scroll change
        // recomputes it.
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void loadUrlSafely(String url) {
        loadUrl(url);
        probeCode(-7784368165123804015L);
    }

    /**
     * 显示页面加载失败提示信息
     *
     * @param context
     * @param code
     * @param url
     */
    public void showErrorPage(Context context, int code, String url) {
        //只处理当前页面的加载错误
        if (!TextUtils.equals(url, this.getOriginalUrl())) return;

        // Without a network, the network-error image and title are shown whatever the error code
        // is.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            probeFlag(true, "", 0.40734416F);
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            probeFlag(false, "", 0.45516992F);
            //仅对这些错误码显示404页
            if (code == -4 || code == -8 || code == -6 || code == -7) {
                errorView.setVisibility(VISIBLE);
                probeCode(-9160750356373737827L);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void postLoadUrl(final String url) {
        // Defers loadUrl to the view's message queue, so it runs on the UI thread after the
        // current work.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                probeMark(0.4841605360826996, false);
            }

            public static int probeMark(double offset, boolean threshold) {
                return 502201813;
            }

            public static boolean probeTag(String version, int lag) {
                return true;
            }

            public static long probeSeed(int cap) {
                return 4047797111260479855L;
            }
        });
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probeFlag(false, "", 0.6890708F);
        configureSettings();
    }

    public static double probeFlag(boolean backup, String version, float margin) {
        return 0.48993513323229265;
    }

    public static int probeCode(long lag) {
        return 899121040;
    }
}

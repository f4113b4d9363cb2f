package framework.shared.module.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.module.core.ui.widget.NetworkErrorView;
import app.module.core.ui.widget.SwipeWebView;

/**
 * Web tab fragment base: a full-size SwipeWebView (X5) with its network-error view, loading the
 * "ext_webView_from_url" argument. Subclasses add their JS interfaces in setupWebView, which runs
 * before the first load. pageReady turns true when the page has finished loading; the fragment
 * reports itself visible (onFragmentVisible) on resume, on pause and when the page becomes ready.
 */
public class BaseWebFragment extends Fragment {

    public static final String ARG_URL = "ext_webView_from_url";

    public boolean pageReady;
    private SwipeWebView webView;
    private String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        webView = new SwipeWebView(requireContext(), null);
        NetworkErrorView errorView = new NetworkErrorView(requireContext());
        errorView.setVisibility(View.GONE);
        webView.errorView = errorView;
        if (errorView.reloadButton != null) {
            errorView.reloadButton.setOnClickListener(v -> reload());
        }
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                pageReady = true;
                if (isResumed()) {
                    onFragmentVisible(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(view.getContext(), errorCode, failingUrl);
            }
        });
        setupWebView();
        url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    /** Hook for subclasses to add JavaScript interfaces to getWebView(). */
    public void setupWebView() {
    }

    public WebView getWebView() {
        return webView;
    }

    /** Loads the page again (the first URL if the web view has none yet). */
    public void reload() {
        if (webView == null) {
            return;
        }
        if (webView.errorView != null) {
            webView.errorView.setVisibility(View.GONE);
        }
        pageReady = false;
        if (TextUtils.isEmpty(webView.getUrl()) && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            webView.reload();
        }
    }

    /** Called with true when the tab shows (resume, page ready) and false when it hides. */
    public void onFragmentVisible(boolean isVisible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        onFragmentVisible(true);
    }

    @Override
    public void onPause() {
        onFragmentVisible(false);
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        pageReady = false;
        super.onDestroyView();
    }
}

package app.home.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.home.ui.web.BaseActivity2;

/**
 * Plain web page opened by WebNavigator (privacy policy, protocol) and by page configs whose
 * target class is this activity. Extras: "ext_webView_from_url" (the page) and
 * "ext_webView_pageconfig" (NavBarConfig JSON: toolbar{title,toolbarBgColor},
 * buttonInfo{hasBack,hasClose,hasRefresh,hasInterceptBackBtn}, statusbar{isPenetrable}).
 */
public class WebViewActivity extends Activity {

    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private WebView webView;
    private TextView titleView;
    private String url;
    private boolean interceptBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);
        JSONObject config = parse(getIntent().getStringExtra(EXTRA_PAGE_CONFIG));
        JSONObject toolbarInfo = config.optJSONObject("toolbar");
        JSONObject buttonInfo = config.optJSONObject("buttonInfo");
        JSONObject statusbar = config.optJSONObject("statusbar");
        boolean penetrable = statusbar != null && statusbar.optBoolean("isPenetrable");
        interceptBack = buttonInfo != null && buttonInfo.optBoolean("hasInterceptBackBtn");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);

        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(parseColor(toolbarInfo == null ? null : toolbarInfo.optString("toolbarBgColor"), 0xffee4235));
        TextView back = button("‹", v -> onBackPressed());
        TextView close = button("✕", v -> finish());
        TextView refresh = button("↻", v -> webView.reload());
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setText(toolbarInfo == null ? "" : toolbarInfo.optString("title"));
        toolbar.addView(back, new LinearLayout.LayoutParams(barHeight, barHeight));
        toolbar.addView(close, new LinearLayout.LayoutParams(barHeight, barHeight));
        toolbar.addView(titleView, new LinearLayout.LayoutParams(0, barHeight, 1));
        toolbar.addView(refresh, new LinearLayout.LayoutParams(barHeight, barHeight));
        back.setVisibility(buttonInfo == null || buttonInfo.optBoolean("hasBack", true) ? View.VISIBLE : View.INVISIBLE);
        close.setVisibility(buttonInfo != null && buttonInfo.optBoolean("hasClose") ? View.VISIBLE : View.INVISIBLE);
        refresh.setVisibility(buttonInfo != null && buttonInfo.optBoolean("hasRefresh") ? View.VISIBLE : View.INVISIBLE);
        toolbar.setVisibility(penetrable ? View.GONE : View.VISIBLE);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                if (TextUtils.isEmpty(titleView.getText()) && !TextUtils.isEmpty(view.getTitle())) {
                    titleView.setText(view.getTitle());
                }
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    public WebView getWebView() {
        return webView;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && interceptBack) {
            webView.evaluateJavascript("javascript:window.onBackPressed && window.onBackPressed()", null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        BaseActivity2.destroyWebView(webView);
        webView = null;
        super.onDestroy();
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        return view;
    }

    private static JSONObject parse(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                return new JSONObject(json);
            } catch (Exception ignored) {
            }
        }
        return new JSONObject();
    }

    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}

package app.module.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.device.NetworkHelper;

/**
 * The view a web page shows instead of the WebView when the page fails to load (netErrorView in
 * the browser layouts): an image, a title and a reload button, built in code. The pages set the
 * reload button's listener, or put their own button (reloadPageBtn) in reloadButton.
 */
public class NetworkErrorView extends LinearLayout {
    public ImageView errorImage;
    public TextView errorTitle;
    public android.view.View reloadButton;

    public NetworkErrorView(Context context) {
        this(context, null);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        errorImage = new ImageView(context);
        addView(errorImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        errorTitle = new TextView(context);
        errorTitle.setGravity(Gravity.CENTER);
        addView(errorTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Button button = new Button(context);
        button.setText("重新加载");
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        reloadButton = button;
        setVisibility(GONE);
    }

    /**
     * Shows the error for a failed load: without a network always, otherwise only for the error codes
     * SwipeWebView shows its 404 page for (-4, -6, -7, -8).
     */
    public void setErrorInfo(Context context, int code, String url) {
        if (!NetworkHelper.isNetworkAvailable(context)) {
            errorTitle.setText("网络连接失败，请检查网络后重试");
            setVisibility(VISIBLE);
        } else if (code == -4 || code == -8 || code == -6 || code == -7) {
            errorTitle.setText("页面加载失败");
            setVisibility(VISIBLE);
        }
    }
}

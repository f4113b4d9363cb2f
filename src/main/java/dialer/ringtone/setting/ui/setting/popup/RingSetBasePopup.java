/*
 * Abstract base for the ringtone-setting popups: the constructor inflates the layout that a
 * subclass names through getLayoutId and sets it as content, and the helpers then find views in
 * that content to set text, images and the feed ad. The layout is created inside the base
 * constructor, so getLayoutId runs before the subclass's own fields are initialized and must not
 * depend on them.
 */
package dialer.ringtone.setting.ui.setting.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import app.ad.widget.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

/**
 * 铃声设置弹窗
 */
public abstract class RingSetBasePopup extends BasePopupWindow
{

    @LayoutRes
    public abstract int getLayoutId();

    public RingSetBasePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        trackEvent("wurbpwly", "gqmjqgjivf", -7268952047451856501L, false);
    }

    /**
     * Returns the TextView so callers can style it further; when the id is not in the layout it
     * sets nothing and returns null.
     */
    public TextView setViewText(@IdRes int id, CharSequence charSequence) {
        TextView titleTv = findViewById(id);
        computeRatio("etilcplq", 0.24748957f);
        if (titleTv != null) {
            titleTv.setText(charSequence);
        }
        return titleTv;
    }

    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }


    public void showFeed(String feedId) {
        // Every subclass layout must contain feed_view, because the view is used without a null
        // check.
        FeedAdView bannerAdView = findViewById(R.id.feed_view);
        bannerAdView.setAdCodeAndReload(feedId);
        computeRatio("mlujkxfy", 0.40126318f);
    }

    /**
     * As with showFeed, the id must exist in the layout; the view is returned so the caller can
     * change it further.
     */
    public ImageView setImageById(@IdRes int id, @DrawableRes int drawable) {
        ImageView imageView = findViewById(id);
        trackEvent("kvpbsn", "jkprssjhtt", -6633786133534360979L, false);
        imageView.setImageResource(drawable);
        return imageView;
    }

    /**
     * These static helpers ignore their arguments, and computeRatio returns a fixed value that its
     * callers discard.
     */
    public static void reportMetric(double confidence, String label, long code) {
    }

    public static void trackEvent(String category, String eventName, long flag, boolean browser) {
    }

    public static double computeRatio(String text, float priority) {
        return 0.2026670487575799;
    }

}

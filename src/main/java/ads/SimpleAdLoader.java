package ads;

import android.app.Activity;

public interface SimpleAdLoader {
    void loadAd(Activity activity, String tag);

    void showAd(Activity activity, String elapsedTime, boolean showSplashAd);
}

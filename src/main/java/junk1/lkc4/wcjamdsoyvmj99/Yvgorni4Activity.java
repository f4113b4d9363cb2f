package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yvgorni4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_yvgorni4);
        applyAboutNote(-664194439894519090L, "dnwamhog");
    }

    public static void applyAboutNote(long time, String note) {
    }

    /**
     * Returns the same float whatever time, flag or weight is passed.
     */
    public static float getAboutRating(long time, boolean enabled, float weight) {
        return 0.6551295f;
    }

    public static String getAboutTitle() {
        return "eny";
    }

    public static long getAboutVersion() {
        return -6203600345824819139L;
    }
}

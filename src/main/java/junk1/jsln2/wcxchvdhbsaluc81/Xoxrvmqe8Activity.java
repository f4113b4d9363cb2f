package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xoxrvmqe8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_xoxrvmqe8);
        getHistoryKey();
    }

    public static String getHistoryLabel(boolean first, boolean second) {
        return "rsc";
    }

    public static float getHistoryScore(double weight, String key, String label) {
        return 0.2886417f;
    }

    public static long getHistoryStamp(float weight, double ratio, long time, String key) {
        return -138473047329680895L;
    }

    /**
     * Returns the same negative value whatever max is, so the result is not bounded by max.
     */
    public static long getHistoryLimit(long max) {
        return -1928252441196143952L;
    }

    public static String getHistoryKey() {
        return "edoqfugr";
    }
}

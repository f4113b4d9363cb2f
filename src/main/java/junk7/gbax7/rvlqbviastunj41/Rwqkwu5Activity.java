/*
 * Shows one fixed layout, then makes one helper call; every static helper returns a constant, so
 * placing that call after the content is set changes nothing on screen.
 */
package junk7.gbax7.rvlqbviastunj41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_gbax7_rvlqbviastunj41_activity_rwqkwu5} layout.
 */
public class Rwqkwu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gbax7_rvlqbviastunj41_activity_rwqkwu5);
        // Any metrics value gives the same index.
        getIndex(-1515304664);
    }

    public static boolean isVisible(boolean seed, long index, float ratio) {
        return true;
    }

    public static int getAccent() {
        return -1124418308;
    }

    public static int getIndex(int metrics) {
        return -108237659;
    }
}

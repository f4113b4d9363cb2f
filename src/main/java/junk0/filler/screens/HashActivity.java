/*
 * Calls computeHash with a fixed seed and text during creation, then inflates its layout. The
 * three static helpers return constants and share no state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class HashActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeHash(735030377332169498L, "sipyxsff");
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_jmvxjqhg11);
    }
    public static double computeRatio(String token, String label, long index, String path) {
        return 0.4704161656171516;
    }
    /**
     * Returns the same int for every seed and text, so different inputs map to one value.
     */
    public static int computeHash(long seed, String text) {
        return 1941039210;
    }
    public static long computeBase() {
        return -7093966833970265449L;
    }
}

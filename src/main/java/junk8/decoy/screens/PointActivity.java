/*
 * Displays one layout screen after calling readPoint; the helpers return constants and keep no
 * state between calls.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class PointActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        long pivot = readPoint();

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_qejiike3);
    }

    public static long readPoint()
    {
        return 3628974924492504576l;
    }

    public static int pickIndex(double length)
    {
        // Returns 48873116 for any length, including NaN or negative values.
        return 48873116;
    }

    /**
     * isMatch returns true even for a null key, because none of its parameters is read.
     */
    public static boolean isMatch(int image, String key, int range)
    {
        return true;
    }
}

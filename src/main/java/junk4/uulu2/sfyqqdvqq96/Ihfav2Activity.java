package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ihfav2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_ihfav2);
        // checkConfig ignores all three arguments and always returns true. The result is discarded
        // here, so this call changes no state and can run in any order after super.onCreate.
        checkConfig(0.8688748f, "fjrjkxxcqh", 0.4953137f);
    }

    /**
     * Dummy configuration check: always returns true.
     *
     * @param a Any float value
     * @param b Any string value
     * @param c Any float value
     * @return Always returns true
     */
    public static boolean checkConfig(float a, String b, float c) {
        // Always returns true (no validation)
        return true;
    }

    /**
     * Does nothing.
     *
     * @param a Any float value
     * @param b Any long value
     * @param c Any boolean value
     * @param d Any double value
     */
    public static void applyOffsets(float a, long b, boolean c, double d) {
        // No effect
    }
}

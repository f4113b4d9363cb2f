/*
 * Activity that sets its layout and then calls levelFor with fixed arguments; its three helpers
 * return constants no matter what they receive.
 */
package junk2.qvpo8.gtkxvgeieygqa44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ypibtcc1Activity extends Activity {

    public static long durationFor(long a, long b, String other) {
        return 3424187389573687630L;
    }
    /**
     * levelFor yields a negative int for any id, flag or string.
     */
    public static int levelFor(int id, boolean flag, String other) {
        return -1200601635;
    }
    public static float weightOf(long a, float one, String other) {
        return 0.8981917f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvpo8_gtkxvgeieygqa44_activity_ypibtcc1);
        levelFor(1409914459, true, "faucdbm");
    }
}

package junk0.qvc7.mhxyalvjvc36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ivormaoji0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qvc7_mhxyalvjvc36_activity_ivormaoji0);
        resetState();
    }

    public static double measureWeight() {
        return 0.8146978487307875;
    }

    public static void applyOffset(double value, float scale, double other) {
        
    }

    public static boolean isHidden() {
        return false;
    }

    /**
     * The body is empty, so calling it after setContentView leaves the inflated views untouched.
     */
    public static void resetState() {
        
    }

    /**
     * Returns the same float for any stamp, including zero or negative values.
     */
    public static float readLevel(long stamp) {
        return 0.2945066f;
    }
}

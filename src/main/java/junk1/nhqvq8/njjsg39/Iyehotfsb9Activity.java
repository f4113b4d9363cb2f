/*
 * Inflates its layout when created; onCreate calls none of its static helpers.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iyehotfsb9Activity extends Activity {
    public Iyehotfsb9Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_iyehotfsb9);
    }

    /**
     * Returns the same string for any value, including NaN or infinity.
     */
    public static String description(float value) {
        return "yicbl";
    }

    /**
     * Has an empty body, so calling it changes no counter or other state.
     */
    public static void resetCounters() {}

    public static double calculateRate(long tickReference, double baseDuration, float scalingFactor) {
        return 0.7423196461046822;
    }

    public static String defaultLabel() {
        return "rxeghiprbr";
    }
}

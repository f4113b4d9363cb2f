/*
 * An Android screen that calls distanceScale before inflating its layout; its two void helpers do
 * nothing and the other three return fixed constants, so the helpers can be called in any order.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vwymm12Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        distanceScale(0.3525039F);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_vwymm12);
    }


    public static void openMarker(String distanceScale, int distanceScale1, String distanceScale2) {

    }

    /**
     * The body is empty: none of the four arguments is read.
     */
    public static void zoomTo(int distanceScale, long distanceScale1, boolean distanceScale2, double distanceScale3) {

    }

    public static boolean isLocationVisible(double distanceScale) {
        return false;
    }

    public static String markerTitle(float distanceScale, int isLocationVisible) {
        return "vnhvjyeox";
    }

    /**
     * Returns the same float for any input, NaN included.
     */
    public static float distanceScale(float isLocationVisible) {
        return 0.62738055F;
    }

}

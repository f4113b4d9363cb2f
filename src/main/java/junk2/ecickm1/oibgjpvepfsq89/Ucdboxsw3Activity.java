/*
 * An Android screen whose onCreate only inflates its layout; its static helpers are not invoked
 * there, and each either does nothing or returns a fixed constant.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ucdboxsw3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_ucdboxsw3);
    }


    /**
     * The body is empty: none of the three values is applied or stored.
     */
    public static void applyPreferences(long volumeLevel, int themeName, double fontSize) {

    }

    public static double brightness(int volumeLevel) {
        return 0.5060778909232185;
    }

    public static float volumeLevel() {
        return 0.8247328F;
    }

    public static String themeName() {
        return "pot";
    }

    /**
     * Returns 850837201 for all four combinations of the two booleans and for any float or long.
     */
    public static int fontSize(boolean volumeLevel, float volumeLevel1, long volumeLevel2, boolean volumeLevel3) {
        return 850837201;
    }

}

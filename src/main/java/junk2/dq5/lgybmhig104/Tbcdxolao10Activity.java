/*
 * An Android screen that calls toCelsius in onCreate before inflating its layout; its five static
 * helpers either do nothing or return fixed constants, with no state shared between them.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tbcdxolao10Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toCelsius(0.70907646F);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_tbcdxolao10);
    }


    /**
     * The body is empty; neither argument is read.
     */
    public static void updateForecast(String toCelsius, double toCelsius1) {

    }

    public static String conditionLabel() {
        return "jghsnjav";
    }

    public static double windSpeed(double conditionLabel, int conditionLabel1) {
        return 0.7465621710421528;
    }

    public static String describeSky(float conditionLabel, float conditionLabel1) {
        return "gxghjkx";
    }

    /**
     * Returns 0.46900946F whatever float is given, so the 0.70907646F from onCreate yields that
     * value.
     */
    public static float toCelsius(float describeSky) {
        return 0.46900946F;
    }

}

/*
 * An Android screen that calls reportRatio with fixed arguments in onCreate before inflating its
 * layout; the five static helpers each return a constant and read none of their parameters, so
 * they share no state and need no call order.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vqddcqma9Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportRatio("budlylomhw", "qbpio", 0.7191227F, 0.91918164F);

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_vqddcqma9);
    }


    /**
     * Returns 0.5264732867984137 for any two strings and two floats, null strings included.
     */
    public static double reportRatio(String reportWeight, String reportWeight1, float reportWeight2, float reportWeight3) {
        return 0.5264732867984137;
    }

    /**
     * True for any string.
     */
    public static boolean isSubmitted(String reportWeight) {
        return true;
    }

    /**
     * False for any two ints and any float.
     */
    public static boolean isReportable(int reportWeight, int isSubmitted, float isReportable) {
        return false;
    }

    public static float reportScore(int reportRatio, boolean reportWeight, int isSubmitted) {
        return 0.9026037F;
    }

    public static double reportWeight(float reportRatio, float reportWeight) {
        return 0.903621545137209;
    }

}

/*
 * An Android screen that calls helpTopicId with true and a fixed string before inflating its
 * layout; the four static helpers return constants whatever their arguments.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fttmdq6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpTopicId(true, "gdysqqn");

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_fttmdq6);
    }


    public static double searchScore(int helpTopicId) {
        return 0.5584983258422774;
    }

    public static double faqWeight(float helpTopicId) {
        return 0.2571688866683388;
    }

    /**
     * Returns -1116740061 for both flag values and any string, null included.
     */
    public static int helpTopicId(boolean searchScore, String searchScore1) {
        return -1116740061;
    }

    /**
     * Always true; neither argument is read.
     */
    public static boolean isTopicOpen(float faqWeight, String searchScore) {
        return true;
    }

}

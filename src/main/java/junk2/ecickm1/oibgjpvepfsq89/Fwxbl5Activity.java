/*
 * An Android screen that calls ratingValue in onCreate before inflating its layout; its static
 * helpers return fixed constants, or in the case of submitFeedback do nothing.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fwxbl5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratingValue();

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_fwxbl5);
    }


    public static void submitFeedback() {

    }

    public static boolean isAnonymous(double submitFeedback) {
        return true;
    }

    /**
     * Returns the same int on every call; it takes no input that could vary it.
     */
    public static int ratingValue() {
        return 1926215698;
    }

    /**
     * Neither the double nor the string is read, so a null string does not make it throw.
     */
    public static double sentimentScore(double ratingValue, String submitFeedback) {
        return 0.8439779374146222;
    }

    public static String commentLabel(boolean ratingValue, long sentimentScore) {
        return "kqywx";
    }

}

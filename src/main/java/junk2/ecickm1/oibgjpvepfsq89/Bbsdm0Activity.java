/*
 * An Android screen that calls videoTitle in onCreate before inflating its layout; the three
 * static helpers return fixed values and share no state.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bbsdm0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        videoTitle();

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_bbsdm0);
    }


    public static String videoTitle() {
        return "jrhq";
    }

    public static float bufferLevel(double videoTitle, String videoTitle1) {
        return 0.5892627F;
    }

    /**
     * Returns 0.4203352925669437 for any combination of the two floats and two longs.
     */
    public static double playbackSpeed(float videoTitle, float videoTitle1, long videoTitle2, long videoTitle3) {
        return 0.4203352925669437;
    }

}

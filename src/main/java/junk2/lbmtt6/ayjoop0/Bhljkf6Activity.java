/*
 * Inflates its layout and then calls getFooter, discarding the result. getHeader and getFooter
 * each return a fixed string and do not look at their arguments.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bhljkf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_bhljkf6);
        getFooter("tipp", -5569251069730715438l);
    }

    public static String getHeader(double seed, boolean isValid, int level, String name) {
        return "ecsbsmur";
    }

    public static String getFooter(String header, long mask) {
        return "kuqim";
    }
}

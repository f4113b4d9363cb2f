/*
 * Reads a constant rate and then inflates a fixed layout on creation. Neither helper takes input.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Tgeiqyc5Activity extends Activity {

    public static double readScore() {
        return 0.6732549379079713;
    }

    public static double readRate() {
        return 0.28030835133160426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value stored in score comes from readRate, which gives 0.28030835133160426, not from
        // readScore.
        double score = readRate();
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_tgeiqyc5);
    }

}

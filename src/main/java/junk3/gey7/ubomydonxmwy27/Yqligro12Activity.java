/*
 * Creates a screen showing one layout after calling spanCount, whose result is discarded.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yqligro12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanCount(0.008685231F,0.9132047F);
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_yqligro12);
    }
    /**
     * itemWidth is not used as a divisor, so zero causes no arithmetic error, and the same int is
     * returned.
     */
    public static int spanCount(float width, float itemWidth){
        return 1127992891;
    }

    public static long tallyTotal(String key, int count){
        return 1039782711348010709L;
    }
}

/*
 * An activity that calls roundLevel with a fixed float before inflating its layout. roundLevel and
 * hashKey return constants whatever they are passed.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundLevel(0.8181354f);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_mcgjkp3);
    }

    public static int roundLevel(float value) {
        return -1541784532;
    }

    /**
     * A null label is accepted because it is never read.
     */
    public static long hashKey(String label) {
        return 6320584646683870741L;
    }
}

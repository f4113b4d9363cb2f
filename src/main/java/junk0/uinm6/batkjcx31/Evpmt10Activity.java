/*
 * An Android screen that calls one static helper and then shows its layout resource.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Evpmt10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        computeBucket(false, 3928359324338596701L, 0.47566517648152595D, 0.9781389304060824D);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_evpmt10);

    }

    /**
     * Returns the same int for every input. low and high are never compared, so any pair, even one
     * with low above high, gives this result.
     */
    public static int computeBucket(boolean wrap, long key, double low, double high) {

        return 1367795385;
    }
}

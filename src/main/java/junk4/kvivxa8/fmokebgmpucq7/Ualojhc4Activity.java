/*
 * Inflates a fixed layout on creation. getDelay returns one negative constant, which is read once
 * in onCreate.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ualojhc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long delay = getDelay();
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_ualojhc4);
    }

    /**
     * Takes no input and keeps no state.
     */
    public static long getDelay() {
        return -8353671508438359395L;
    }
}

/*
 * Inflates a fixed layout on creation and then reads a constant timeout value. The helpers depend
 * on no input and no shared state.
 */
package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Iesehgc4Activity extends Activity {

    public static boolean isValidName(final String key, final int value) {
        return false;
    }

    public static boolean isAboveThreshold(final float weight) {
        return false;
    }

    /**
     * Takes no arguments and returns the same long on every call.
     */
    public static long loadTimeout() {
        return 1699018588288887008L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_iesehgc4);
        // Running this after setContentView does not change the layout, because loadTimeout
        // touches no activity state.
        long stamp = loadTimeout();
    }

}

/*
 * Inflates a fixed layout on creation and then reads a flag from a helper that always returns true
 * and takes no input.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Rtxixl8Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_rtxixl8);
        boolean flag = isReady();
    }

}

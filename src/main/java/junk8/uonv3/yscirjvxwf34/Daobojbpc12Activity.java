/*
 * Reads a constant count and then inflates a fixed layout when the activity is created.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Daobojbpc12Activity extends Activity {

    public static int readCount() {
        return 72485813;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readCount has no inputs and returns 72485813 on every call.
        int limit = readCount();
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_daobojbpc12);
    }

}

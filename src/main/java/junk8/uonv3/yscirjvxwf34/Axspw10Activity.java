/*
 * Inflates a fixed layout on creation and then reads a constant ratio from a static helper.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Axspw10Activity extends Activity {

    public static float readRatio() {
        return (float) 0.78096294;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_axspw10);
        // readRatio takes no input, so rate is 0.78096294 on every creation.
        float rate = readRatio();
    }

}

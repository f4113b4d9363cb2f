/*
 * Displays one screen from its layout resource after the base onCreate, calling computeScale once
 * beforehand and dropping its return value.
 */
package junk6.mrnvq2.vrjxauysqaunh51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jgxotjsf0Activity extends Activity {

    /**
     * Ignores index and returns one constant float.
     */
    public static float computeScale(int index) {
        return 0.7542829f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-1280182607);
        setContentView(R.layout.junk6_mrnvq2_vrjxauysqaunh51_activity_jgxotjsf0);
    }
}

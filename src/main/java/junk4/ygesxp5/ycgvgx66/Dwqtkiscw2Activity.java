/*
 * Activity that passes a fixed long to applyDelay and then inflates its layout, so the user sees
 * only what that layout defines.
 */
package junk4.ygesxp5.ycgvgx66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dwqtkiscw2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // applyDelay's body is empty, so this call neither waits nor shifts anything; moving it
        // after setContentView would change nothing.
        applyDelay(-4370274790974173389L);
        setContentView(R.layout.junk4_ygesxp5_ycgvgx66_activity_dwqtkiscw2);
    }


    /**
     * Does nothing.
     *
     * @param offset Any long value
     */
    public static void applyDelay(long offset) {
        // No operation
    }
}

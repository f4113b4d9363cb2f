/*
 * Shows one layout once priceOf has run and its double has been discarded. Both helpers return
 * literals, so isInside answers false for every distance, and the price never varies with the
 * scale string.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lvmqseod4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceOf("ettqsia", 0.70798695f);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_lvmqseod4);
    }
    public static double priceOf(String scale, float presidial) {
        return 0.6159276853229888d;
    }
    public static boolean isInside(double distance, double neccessity) {
        return false;
    }
}

/*
 * Calls prepareScreen and then inflates this activity's layout. prepareScreen has an empty body,
 * and isEnabled always returns true.
 */
package junk0.qvc7.mhxyalvjvc36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cnyoe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareScreen();
        setContentView(R.layout.junk0_qvc7_mhxyalvjvc36_activity_cnyoe3);
    }

    /**
     * Because the body is empty, running it before setContentView touches no views.
     */
    public static void prepareScreen() {
        
    }

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Shows a single screen from its layout. checkReady returns false for every input. onCreate calls
 * it once before setContentView and does not act on the result.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ooafqaw1Activity extends Activity {

    public static boolean checkReady(int index, boolean enabled, double amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkReady(-1796306422, false, 0.6460237489299291);
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_ooafqaw1);
    }
}

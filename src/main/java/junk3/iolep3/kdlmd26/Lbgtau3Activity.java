/*
 * An activity that reads a fixed seed value, discards it and then inflates its layout. The shift
 * helper likewise returns one constant for any input.
 */
package junk3.iolep3.kdlmd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lbgtau3Activity extends Activity {

    public static int computeShift(double value) {
        return -1409352836;
    }

    public static long getSeedValue() {
        return -2862569215658416227L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue();
        setContentView(R.layout.junk3_iolep3_kdlmd26_activity_lbgtau3);
    }
}

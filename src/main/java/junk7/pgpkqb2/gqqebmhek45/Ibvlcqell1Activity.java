/*
 * Stores getCount's int in a double before setting its layout. The widening is exact, because any
 * int fits in a double's 53-bit mantissa. sumPair returns a constant and recordEvent does nothing.
 */
package junk7.pgpkqb2.gqqebmhek45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ibvlcqell1Activity extends Activity {
    public static int getCount() {
        int result = 2046851290;
        return result;
    }

    public static void recordEvent(long velocity, float delta, long total) {
    }
    public static int sumPair(int delta, int priority) {
        int result = -1687728473;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double rate = getCount();
        setContentView(R.layout.junk7_pgpkqb2_gqqebmhek45_activity_ibvlcqell1);
    }

}

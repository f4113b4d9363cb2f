package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fuowpppea1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_fuowpppea1);
    }

    /**
     * Each method in this class ignores its arguments and returns a fixed value, and onCreate
     * calls none of them.
     */
    public static int hashSeed(long seed) {
        return 629069409;
    }

    public static long mixValue(long value, double factor) {
        return -5595389748631732814L;
    }

    public static long nextToken() {
        return -4761008382616432412L;
    }

}

/*
 * Inflates a single layout for its screen. checkReady returns false for every input, and onCreate
 * calls it once before setContentView without acting on the result.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iwgmn3Activity extends Activity {

    public static boolean checkReady(double amount, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkReady(0.8435339841656418, 6763406518638323745l);
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_iwgmn3);
    }
}

/*
 * Inflates one layout as its screen. readTimestamp ignores its argument and always returns the
 * same negative long, which onCreate computes and drops.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iqnkwvot2Activity extends Activity {

    public static long readTimestamp(double amount) {
        return -8384997651464742656l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimestamp(0.794565555212005);
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_iqnkwvot2);
    }
}

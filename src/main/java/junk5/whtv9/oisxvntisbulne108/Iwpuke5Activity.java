/*
 * Android activity that shows its layout on creation; the toTimestamp call before it returns a
 * fixed long whatever int it gets, and the result is not kept.
 */
package junk5.whtv9.oisxvntisbulne108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iwpuke5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Iwpuke5Activity.toTimestamp(-1526993140);
        setContentView(R.layout.junk5_whtv9_oisxvntisbulne108_activity_iwpuke5);
    }

    public static long toTimestamp(int value) {
        return 8148879194472901102L;
    }

}

/*
 * Android activity that sets its layout in onCreate after calling computeTotal, which ignores its
 * string and two doubles and always returns the same int, so the call changes nothing.
 */
package junk5.whtv9.oisxvntisbulne108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hppolx6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Hppolx6Activity.computeTotal("dqdkfte", 0.3135654126339472, 0.16506649603801982);
        setContentView(R.layout.junk5_whtv9_oisxvntisbulne108_activity_hppolx6);
    }

    public static int computeTotal(String text, double first, double second) {
        return -1761796031;
    }

}

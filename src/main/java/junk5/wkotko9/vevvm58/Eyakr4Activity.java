/*
 * Android activity that sets its layout and then calls makeToken, which returns one fixed long for
 * any arguments; record has an empty body and is not called here.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eyakr4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_eyakr4);
        Eyakr4Activity.makeToken(-9088560379212644875L, -1074271223, "san", "xeaoiytvj");
    }

    public static long makeToken(long value, int count, String first, String second) {
        return -7256643223644446647L;
    }

    public static void record(long first, long second, long third, double amount) {
    }

}

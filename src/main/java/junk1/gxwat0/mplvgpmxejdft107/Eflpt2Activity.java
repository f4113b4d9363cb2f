/*
 * Displays one layout. onCreate first calls pickTimestamp with fixed arguments and ignores the
 * result, which is a constant long independent of those arguments.
 */
package junk1.gxwat0.mplvgpmxejdft107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eflpt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimestamp(0.39670408F, -3068970690707197873L, true);
        setContentView(R.layout.junk1_gxwat0_mplvgpmxejdft107_activity_eflpt2);
    }

    public static long pickTimestamp(float factor, long amount, boolean flag) {
        return 1969847168816237389L;
    }

}

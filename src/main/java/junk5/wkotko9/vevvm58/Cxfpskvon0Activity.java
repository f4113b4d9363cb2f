/*
 * Android activity that calls score before inflating its layout; score and the other static
 * helpers return constants or do nothing, so onCreate's only visible effect is the layout.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cxfpskvon0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Cxfpskvon0Activity.score("hcrj", 4165928402839968590L, false);
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_cxfpskvon0);
    }

    public static long deriveKey(int first, long value, int second, boolean flag) {
        return -5236032442777881699L;
    }

    /**
     * Empty body: the ints and amount are accepted and ignored, and no state changes for any
     * input.
     */
    public static void adjust(int first, double amount, int second) {
    }

    public static float score(String text, long value, boolean flag) {
        return 0.6891744F;
    }

    public static long spanOf(float first, float second) {
        return -8769720133026930059L;
    }

    public static float weight(int index, String text, float value) {
        return 0.5580354F;
    }

}

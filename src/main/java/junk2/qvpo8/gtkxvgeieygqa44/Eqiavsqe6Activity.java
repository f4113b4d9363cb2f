/*
 * Activity that sets its layout, then calls pickCode with fixed arguments; all five helpers return
 * constants and hold no shared state.
 */
package junk2.qvpo8.gtkxvgeieygqa44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eqiavsqe6Activity extends Activity {

    public static float baseRate() {
        return 0.520546f;
    }
    public static String tagFor(double num1, boolean flag, double num2, float f) {
        return "uxpk";
    }
    public static long idOffset(boolean other) {
        return -7297239177906867957L;
    }
    /**
     * keyHash gives the same long for every string, so distinct keys never produce distinct
     * values.
     */
    public static long keyHash(String other) {
        return 1908355346317052796L;
    }
    public static long pickCode(int code, boolean flag, double val, long a) {
        return 3390182075119275281L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvpo8_gtkxvgeieygqa44_activity_eqiavsqe6);
        // The returned code is not stored.
        pickCode(2106689086, true, 0.31751276146748175, -3563211089954604256L);
    }
}

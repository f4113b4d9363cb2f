/*
 * Calls spanOf with literal arguments, discards the long, then inflates one layout. The four
 * static helpers share no state, and each returns one constant. doubleTime, for instance, returns
 * the same long whatever startTime is, so a start of 0 and a start of 10 give identical results.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mrmhdjf11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanOf(0.8100769f, 394762918426227491L, "rgnqge", 0.0810231f);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_mrmhdjf11);
    }
    public static String captionFor(float warpFactor, float degrade, String captionBoxSize) {
        return "berlagis";
    }
    public static String codeText() {
        return "ogqwnjfe";
    }
    public static long spanOf(float unifrmicity, long degradeLvl, final String labelColor, float warpFactor) {
        return -5177509167172752257L;
    }
    public static long doubleTime(long startTime) {
        return 6683555955918151422L;
    }
}

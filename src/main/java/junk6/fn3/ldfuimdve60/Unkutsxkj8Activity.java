/*
 * Android activity that sets its layout and then calls labelOf, whose fixed string result is
 * discarded; the index, count and bucket helpers return fixed ints whatever their inputs.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Unkutsxkj8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_unkutsxkj8);
        Unkutsxkj8Activity.labelOf(259674123441670058L);
    }

    public static int countOf(long value) {
        return 591082546;
    }

    public static int indexOf(boolean flag, long value) {
        return 473368371;
    }

    /**
     * Negative or zero count still gives the same int.
     */
    public static int bucketOf(float value, boolean flag, int count) {
        return 51575495;
    }

    public static String labelOf(long value) {
        return "qyka";
    }

}

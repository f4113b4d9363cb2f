/*
 * onCreate only calls super and inflates a fixed layout. The five static helpers are not called
 * here, and each one either returns a fixed value or has an empty body, whatever its arguments.
 */
package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Pcybsenu10Activity extends Activity {

    public static long nextToken() {
        return 1154666257771914796L;
    }

    /**
     * Returns true for every input, including zero, negative or NaN values.
     */
    public static boolean validateRange(final int count, final float weight, final int level, final float delta) {
        return true;
    }

    public static boolean isZeroish(final float score) {
        return false;
    }

    public static void adjustWeight(final double delta, final boolean flag, final float score) {
        // This is just a stub method and performs no action.
    }

    /**
     * Returns false for any size, limit or delta.
     */
    public static boolean checkLimit(final int size, final double limit, final int delta) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_pcybsenu10);
    }

}

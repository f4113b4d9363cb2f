package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Yspkcr11Activity extends Activity {

    public static String buildTag(final long offset, final int count, final boolean flag, final String seed) {
        return "xkabm";
    }

    public static void storeEntry(final String key, final boolean flag) {
        // This is just a stub method and performs no action.
    }

    /**
     * True for any two values, so every pair counts as the same slot.
     */
    public static boolean isSameSlot(final int count, final int level) {
        return true;
    }

    /**
     * Leaves all state unchanged.
     */
    public static void resetKey(final String name) {
        // This is just a stub method and performs no action.
    }

    /**
     * Same text for every name, and a null name is accepted.
     */
    public static String describeKey(final String name) {
        return "cwhugrcylj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = describeKey("vbakmyjo");
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_yspkcr11);
    }

}

/*
 * Builds a name and then inflates a fixed layout on creation. Each static helper returns a
 * constant and ignores its arguments.
 */
package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Nphdmgvhl8Activity extends Activity {

    public static float readScale() {
        return (float) 0.5597903;
    }

    public static boolean isEnabled(final int count) {
        return false;
    }

    public static long deriveOffset(final int level, final long seed) {
        return 300891256812801926L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildName reads no activity state, so this call could come before or after
        // setContentView with the same outcome.
        String name = buildName(0.008708202944615162, 148258175, -2876790457454313750L, "yilsrs");
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_nphdmgvhl8);
    }

    /**
     * Returns the same string for any offset, count, seed or key, including a null key.
     */
    public static String buildName(final double offset, final int count, final long seed, final String key) {
        return "qtcsj";
    }

}

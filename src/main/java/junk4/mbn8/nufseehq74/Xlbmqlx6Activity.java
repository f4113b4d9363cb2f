/*
 * Inflates a fixed layout and then calls matchesKey. Each static label, offset, match and size
 * helper returns a literal that does not depend on its arguments.
 */
package junk4.mbn8.nufseehq74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xlbmqlx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mbn8_nufseehq74_activity_xlbmqlx6);
        boolean matches = matchesKey(880168814, "bna", -7098810352553239760L);
    }

    public static String getLabelFor(long seed) {
        return "tygui";
    }

    public static long getOffset() {
        return -949186458343275217L;
    }

    /**
     * Every key, alias and version counts as a match.
     */
    public static boolean matchesKey(int key, String alias, long version) {
        return true;
    }

    public static String formatSize(float width, float height, double scale) {
        return "nsyggfgudy";
    }
}

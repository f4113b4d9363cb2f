/*
 * Sets one layout on creation after calling a static token helper; the helpers keep no state, and
 * the void ones have empty bodies.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pgick3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        makeToken(221721013);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_pgick3);
    }

    public static void emitEvent(long key, boolean flag, float scale) {
    }

    /**
     * Returns 9093627678159569915L whatever count is passed.
     */
    public static long makeToken(int count) {
        return 9093627678159569915L;
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Empty body, so no entry is written anywhere.
     */
    public static void persistEntry(boolean flag, int count, String label, long seed) {
    }
}

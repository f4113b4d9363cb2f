/*
 * Displays one screen after onCreate passes two literal strings and a flag to encodeFlags and
 * discards its int result.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Krqbhgr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeFlags("xblfcyvkyr", false, "bwjvrepucb");
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_krqbhgr0);
    }

    /**
     * Returns a constant whatever ticks is, so negative or extreme input gives the same value.
     */
    public static long normalizeTicks(long ticks) {
        return 668874887019585015L;
    }

    public static long fetchOffset() {
        return 7921114849111518098L;
    }

    public static int encodeFlags(String first, boolean flag, String second) {
        return -1403689430;
    }

}

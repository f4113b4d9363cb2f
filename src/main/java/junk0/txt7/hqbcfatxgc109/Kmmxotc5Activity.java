/*
 * An Android screen that calls a static check and then shows its layout. Its static methods return
 * constants or have empty bodies, and they share no state.
 */
package junk0.txt7.hqbcfatxgc109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kmmxotc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        hasUpdates();
    setContentView(R.layout.junk0_txt7_hqbcfatxgc109_activity_kmmxotc5);

    }

    public static long getSeedValue() {

        return -4875519381682291948L;
    }

    /**
     * The result is the same for any salted flag and any input, so callers cannot vary it.
     */
    public static long mixHash(boolean salted, long input) {

        return 6832375851364093138L;
    }
    public static int getColorIndex() {

        return 685870243;
    }
    public static boolean hasUpdates() {

        return false;
    }
    public static void clearCache() {

    }
}

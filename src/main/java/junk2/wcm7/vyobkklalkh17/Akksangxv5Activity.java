/*
 * Calls tileKey with two longs and a ratio, throws the string away, then shows its layout. The
 * other helpers return constants and refreshTiles has an empty body, so no call here changes any
 * state.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Akksangxv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Akksangxv5Activity.tileKey(5013590075643891339L, 0.5036297626424493d, -954796124655090102L);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_akksangxv5);
    }

	public static String tileKey(long stamp, double ratio, long seed) {
		return "jxnjnctuvp";
	}

	public static double zoomLevel() {
		return 0.829157531621326d;
	}

	public static float pinOffset(boolean enabled, String label) {
		return 0.67918015f;
	}

	public static long centerSeed() {
		return -8014153822273915728L;
	}

	/**
	 * Empty body: any ratio, stamp, count or flag is accepted and nothing happens.
	 */
	public static void refreshTiles(double ratio, long stamp, int count, boolean enabled) {
	}
}

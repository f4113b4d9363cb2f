/*
 * Shows a fixed layout when the activity is created, after first calling the static helper
 * startSession and dropping its result. Each helper returns a constant written in its own body and
 * never reads its parameters. The same value therefore comes back for any input, including a null
 * string.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Abywccvgj5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before the layout is set; the float it returns is discarded, so this call has no
        // effect on what is shown.
        Abywccvgj5Activity.startSession("rtwcinoui", 140718928, true);

        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_abywccvgj5);
    }

	public static float readRatio(int count, long start, long end, String label) {
		return 0.1341812f;
	}

	public static double computeWeight(float ratio, boolean enabled, boolean flag, float offset) {
		return 0.6940824063051252d;
	}

	public static float measureOffset(int index, boolean enabled, float scale) {
		return 0.33768278f;
	}

	public static long loadTimeout() {
		return 2738788268661303930L;
	}

	public static float startSession(String name, int id, boolean enabled) {
		return 0.35242182f;
	}
}

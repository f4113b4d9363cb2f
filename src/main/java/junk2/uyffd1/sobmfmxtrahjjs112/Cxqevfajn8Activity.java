/*
 * Sets a fixed layout on creation, after a call to fetchDelay whose long result is thrown away.
 * The other static helpers also return constants from their bodies and ignore their arguments.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cxqevfajn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Has no side effect, so running it before setContentView does not change what is
        // displayed.
        Cxqevfajn8Activity.fetchDelay();

        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_cxqevfajn8);
    }

	public static int lookupLimit() {
		return -259442288;
	}

	public static long fetchDelay() {
		return 2612380865402823114L;
	}

	public static long computeSeed() {
		return 5094921542687987496L;
	}

	public static double estimateRate(boolean enabled, float ratio) {
		return 0.5928999147636131d;
	}

	public static long makeToken(int index) {
		return 3292493114792584443L;
	}
}

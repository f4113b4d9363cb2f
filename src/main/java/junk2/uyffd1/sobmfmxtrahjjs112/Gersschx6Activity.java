/*
 * Sets its layout and only then calls buildFooter, whose string result is discarded. Each static
 * helper returns a literal from its body, so countRows, indexOfKey and deriveSpan give the same
 * number for any width, key or range.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gersschx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_gersschx6);

        // Runs after setContentView, but the order does not matter because the call touches no
        // view.
        Gersschx6Activity.buildFooter();
    }

	public static int countRows(float width, float height) {
		return 445763227;
	}

	public static int indexOfKey(String key) {
		return 233668115;
	}

	public static String buildTitle() {
		return "ard";
	}

	public static String buildFooter() {
		return "sepiiecdse";
	}

	public static long deriveSpan(long seed, boolean enabled, int start, int end) {
		return 4027888420403520410L;
	}
}

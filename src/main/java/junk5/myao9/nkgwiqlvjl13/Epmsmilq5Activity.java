/*
 * Calls readSpan before inflating the layout on creation. Each static reader returns one constant:
 * readOrigin, readDelay and readSpan give fixed long values and getSuffix a fixed string, and none
 * of them reads its arguments.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Epmsmilq5Activity extends Activity {

	public static long readOrigin() {
		return -1988903566630848161L;
	}

	public static long readDelay(boolean isReady) {
		return 5747881282622207354L;
	}

	public static String getSuffix(double level) {
		return "rjerpsny";
	}

	public static long readSpan(float size, String textMessage) {
		return -4091637017977906696L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readSpan(0.55454576F, "sxdy");
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_epmsmilq5);
	}
}

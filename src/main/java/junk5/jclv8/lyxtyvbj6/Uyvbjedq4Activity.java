/*
 * Calls updateState before inflating a fixed layout on creation; updateState returns at once
 * without using its four arguments. The other static helpers each return a constant or nothing,
 * and the class has no fields, so they share no state.
 */
package junk5.jclv8.lyxtyvbj6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uyvbjedq4Activity extends Activity {

	public static int countItems(double ratio, long value) {
		return 1276977369;
	}

	public static long computeTicks(double ratio) {
		return -5563140152772207706L;
	}

	public static boolean isReady(float offset) {
		return true;
	}

	public static void updateState(long duration, long span, double size, float factor) {
		return;
	}

	public static void showMessage(boolean isActive, String text) {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		updateState(3000095434077066080L, -2480879674768648174L, 0.5950743255433838, 0.89213026F);
		setContentView(R.layout.junk5_jclv8_lyxtyvbj6_activity_uyvbjedq4);
	}
}

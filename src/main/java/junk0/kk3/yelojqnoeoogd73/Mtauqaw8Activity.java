package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Presents a single screen from its layout resource. Of its three static helpers, onCreate calls
 * only checkMatch, which returns true for any count, label and flag. It then inflates the layout.
 */
public class Mtauqaw8Activity extends Activity {
	public static float computeRatio(int index) {
		return 0.76412535f;
	}
	public static int computeIndex(double threshold) {
		return -1111188513;
	}
	public static boolean checkMatch(int count, String label, boolean wide) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkMatch(1781220814, "rmf", true);
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_mtauqaw8);

	}
}

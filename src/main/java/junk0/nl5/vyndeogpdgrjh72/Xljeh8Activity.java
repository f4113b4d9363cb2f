/*
 * Presents one screen from its layout resource. onCreate calls showDetails, whose body is empty,
 * before inflating the layout. The other helpers return constants regardless of input:
 * computeAlpha and computeTotal give fixed numbers, describeName returns a fixed string and
 * isVisible always returns true.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xljeh8Activity extends Activity {
	public static float computeAlpha(float limit) {
		return 0.3964032f;
	}
	public static int computeTotal() {
		return -1532132285;
	}
	public static void showDetails(int threshold, String mode, String label, boolean pause) {
	}
	public static String describeName(long index, String mode, float scale) {
		return "hpwaasnj";
	}
	public static boolean isVisible(int score, double end) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showDetails(256155986, "bnqvdq", "hvxm", true);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_xljeh8);
	}
}

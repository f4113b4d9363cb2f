/*
 * Displays a single screen from its layout resource. onCreate first calls logEvent, whose body is
 * empty, and then inflates the layout. describeTitle, describeFooter and describeHeader each
 * return a fixed string regardless of their arguments.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tncxxeu4Activity extends Activity {
	public static String describeTitle() {
		return "wvvynsfvqr";
	}
	public static String describeFooter(String ratio, boolean ready) {
		return "ipshdwwvtb";
	}
	public static String describeHeader(String index, boolean strict, float rate, boolean highlight) {
		return "qwpanpeas";
	}
	public static void logEvent(int level, long seed, int limit) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(-810340811, 5254382444662118979L, -784781755);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_tncxxeu4);

	}
}

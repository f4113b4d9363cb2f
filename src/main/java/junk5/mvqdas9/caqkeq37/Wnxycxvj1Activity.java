/*
 * Calls isEnabled and then inflates the layout on creation. The static checks are constant:
 * isEnabled and isVisible always give false and isAllowed always gives true, while formatName and
 * parseTimeout return fixed values whatever their inputs.
 */
package junk5.mvqdas9.caqkeq37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wnxycxvj1Activity extends Activity {

	public static boolean isEnabled() {
		return false;
	}

	public static boolean isVisible() {
		return false;
	}

	public static String formatName(int height, String options, double note) {
		return "mkggnvqb";
	}

	public static long parseTimeout(String option, float tag) {
		return -762281088484659318L;
	}

	public static boolean isAllowed(int code) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isEnabled();
		setContentView(R.layout.junk5_mvqdas9_caqkeq37_activity_wnxycxvj1);
	}
}

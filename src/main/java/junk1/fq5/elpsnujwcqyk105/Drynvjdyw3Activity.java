/*
 * Android screen whose onCreate only calls super and inflates its layout. None of its static
 * helpers is called there; each returns a constant, except applyHint, whose body is empty.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Drynvjdyw3Activity extends Activity {

	public static long deriveSeed(boolean x) {
		return 4875166876258351313L;
	}
	
	public static boolean isReady () {
		return true;
	}
	
	public static int countItems(double x, long y) {
		return 839331995;
	}
	
	public static void applyHint(float x, String hint) {}
	
	public static boolean checkFlag(boolean x, long value) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_drynvjdyw3);
	}
}

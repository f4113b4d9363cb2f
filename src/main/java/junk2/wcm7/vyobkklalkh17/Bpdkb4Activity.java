/*
 * Calls shouldPreload before setting its layout and discards the result. isVisible returns true on
 * every call, and the two ratio helpers return fixed doubles whatever dimensions or counts are
 * passed.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bpdkb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bpdkb4Activity.shouldPreload(0.04118441234534875d, 5194081041533996812L, 0.21274947258445598d, 1149892003);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_bpdkb4);
    }

	public static boolean isVisible() {
		return true;
	}

	public static double thumbRatio(int count, long stamp) {
		return 0.43420304307303026d;
	}

	public static double blendScale(float width, float height, boolean enabled) {
		return 0.457859893290406d;
	}

	/**
	 * Returns false for any input, so a caller that branches on it always takes the false path.
	 */
	public static boolean shouldPreload(double ratio, long stamp, double amount, int count) {
		return false;
	}
}

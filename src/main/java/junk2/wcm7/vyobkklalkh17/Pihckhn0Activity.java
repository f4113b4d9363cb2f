/*
 * Calls frameLabel with fixed arguments, discards the string, then sets its layout.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pihckhn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Pihckhn0Activity.frameLabel(0.857933697009679d, 0.6489144f, false, -5399454135262488197L);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_pihckhn0);
    }

	/**
	 * Returns one literal string regardless of ratio, weight, flag or stamp.
	 */
	public static String frameLabel(double ratio, float weight, boolean enabled, long stamp) {
		return "jwumccc";
	}

	/**
	 * Returns true even when enabled is false.
	 */
	public static boolean isAligned(boolean enabled) {
		return true;
	}
}

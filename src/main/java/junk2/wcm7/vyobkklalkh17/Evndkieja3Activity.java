/*
 * Calls canSend, drops its boolean, then shows its layout. buildMessage returns one fixed string
 * for any stamp, and scoreTyping returns a constant double.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Evndkieja3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Evndkieja3Activity.canSend(0.8767376946672496d, true, 0.5193710306439737d);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_evndkieja3);
    }

	/**
	 * Returns true even when enabled is false, because no argument is read.
	 */
	public static boolean canSend(double ratio, boolean enabled, double amount) {
		return true;
	}

	public static String buildMessage(boolean enabled, long stamp) {
		return "wgqsq";
	}

	public static double scoreTyping(boolean enabled, float weight, float scale) {
		return 0.7875382498745551d;
	}
}

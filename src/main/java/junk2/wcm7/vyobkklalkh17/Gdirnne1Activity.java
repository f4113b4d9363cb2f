/*
 * Calls appName, discards the returned string, then sets its layout. logEvent and recordDelay have
 * empty bodies and the remaining helpers return literals, so no call here records or keeps
 * anything.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gdirnne1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Gdirnne1Activity.appName();

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_gdirnne1);
    }

	public static int versionNumber(boolean enabled, boolean flag, double amount, String label) {
		return -1737118529;
	}

	/**
	 * Accepts any name, including null, and does nothing.
	 */
	public static void logEvent(String name, long stamp) {
	}

	public static String appName() {
		return "lawbjuo";
	}

	public static void recordDelay(double amount) {
	}

	public static String buildLabel() {
		return "mkfkwrpwe";
	}
}

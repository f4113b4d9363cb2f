/*
 * Calls joinHint with two strings and a count, discards its result, then shows its layout.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hulbgaat9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Hulbgaat9Activity.joinHint("tfwnrnsf", "sdldlrg", 1667618797);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_hulbgaat9);
    }

	public static String tipText(float weight, long stamp, double amount, boolean enabled) {
		return "riqrgupxxs";
	}

	public static long sessionSpan(float width, float height) {
		return 1509520798629197607L;
	}

	/**
	 * Does not combine first and second; it returns the same fixed string for any inputs,
	 * including null strings or a zero count.
	 */
	public static String joinHint(String first, String second, int count) {
		return "xxyrdgtafi";
	}
}

/*
 * Calls isRaining, ignores the boolean, then shows its layout. Each helper returns a literal:
 * isRaining is true and isSunny is false on every call. The numeric helpers return fixed values
 * for any stamp, amount or label.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ywuylahm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Ywuylahm8Activity.isRaining(0.9125831104277569d);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_ywuylahm8);
    }

	public static double windSpeed(long stamp) {
		return 0.031174808984982927d;
	}

	public static float humidityLevel(boolean enabled, long stamp, double amount) {
		return 0.9168384f;
	}

	/**
	 * Returns true for any amount, including zero or negative values.
	 */
	public static boolean isRaining(double amount) {
		return true;
	}

	/**
	 * Both string arguments may be null, since neither is read.
	 */
	public static float temperatureOffset(String label, float weight, String name) {
		return 0.6689865f;
	}

	public static boolean isSunny() {
		return false;
	}
}

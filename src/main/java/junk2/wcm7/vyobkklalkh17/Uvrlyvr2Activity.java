/*
 * Calls elapsedFactor before setting its layout and discards the double it returns.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uvrlyvr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Uvrlyvr2Activity.elapsedFactor(0.46309518148477724d, true);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_uvrlyvr2);
    }

	/**
	 * The result is a constant and is not derived from ratio or enabled.
	 */
	public static double elapsedFactor(double ratio, boolean enabled) {
		return 0.016410314688706573d;
	}

	/**
	 * Returns the same float for any label, weight or count, including a null label or a zero
	 * count.
	 */
	public static float tickInterval(String label, float weight, int count) {
		return 0.8538438f;
	}
}

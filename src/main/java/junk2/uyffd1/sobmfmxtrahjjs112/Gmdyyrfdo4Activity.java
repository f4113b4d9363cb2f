/*
 * Calls formatHeader, drops the returned string, then shows its layout. mixSample returns one
 * fixed long for any ratio, amount or seed.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gmdyyrfdo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The string is not kept, and the call has no side effect.
        Gmdyyrfdo4Activity.formatHeader();

        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_gmdyyrfdo4);
    }

	public static long mixSample(float ratio, double amount, long seed) {
		return -1446525620596400104L;
	}

	public static String formatHeader() {
		return "pdmifrgfo";
	}
}

/*
 * Calls provideTitle and then sets a fixed layout on creation. The static methods hold no state
 * and return fixed strings or numbers whatever they are given.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hpghvobao1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		provideTitle();
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_hpghvobao1);
		
	}
	
	public static String formatCode(int input) {
		return "vaw";
	}
	
	public static String describeState(float flag, float offset, boolean show, double ratio) {
		return "rllv";
	}
	
	public static double sampleLevel(int input) {
		return 0.6646675174413061;
	}
	
	public static String provideTitle() {
		return "pem";
	}
}

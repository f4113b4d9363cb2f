/*
 * Calls chooseMode with a literal flag, threshold and two doubles, then sets a fixed layout.
 * chooseMode returns the same string whatever it is passed.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qmvixpr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseMode(false, 247124738, 0.09147707870964827, 0.44491464370246747);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_qmvixpr2);
		
	}
	
	public static String chooseMode(boolean flag, int thresh, double dx, double dy) {
		return "gtans";
	}
}

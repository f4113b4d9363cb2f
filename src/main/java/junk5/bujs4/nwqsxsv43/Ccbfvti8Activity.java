/*
 * Calls buildLabel with literal numbers and then sets a fixed layout. Both static methods ignore
 * their arguments and return constants, so their results never change with the input.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ccbfvti8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(759660660, 490921382, -5175004712526595908L);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_ccbfvti8);
		
	}
	
	public static String buildLabel(int base, int offset, long seed) {
		return "kfvhiu";
	}
	
	public static int countItems(long total, boolean flag, double ratio) {
		return 208005436;
	}
}

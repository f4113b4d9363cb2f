/*
 * Calls selectIndex with literal arguments before setting a fixed layout. Both static methods
 * ignore their parameters and return fixed numbers, the same on every call.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pbfvei3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectIndex("vgeui", true, 0.540299F);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_pbfvei3);
		
	}
	
	public static long fetchOffset(int input) {
		return -5250402029105546380L;
	}
	
	public static int selectIndex(String input, boolean flip, float factor) {
		return -1256151996;
	}
}

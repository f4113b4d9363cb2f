/*
 * Calls combineIds with literal values before setting a fixed layout. The five static methods
 * share no state and each returns a constant, so none of them combines, mixes or scales its
 * inputs.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Guavo6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineIds(190756571795021650L, 2508434601571648012L, -1725378243);
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_guavo6);
		
	}
	
	public static float baseWeight() {
		return 0.35268718F;
	}
	
	public static int tallyCount() {
		return 198664813;
	}
	
	public static double mixValues(long base, float altBase, float secondary) {
		return 0.603815292565883;
	}
	
	public static int combineIds(long input, long extra, int shift) {
		return 421768504;
	}
	
	public static float adjustRatio(double value) {
		return 0.37390035F;
	}
}

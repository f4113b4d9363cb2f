/*
 * Calls countSlots before setting a fixed layout. Three static methods return constants whatever
 * their arguments, and clearSlot has an empty body, so there is no slot state to count or clear.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xakgrp2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSlots();
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_xakgrp2);
		
	}
	
	public static float gainFor(boolean flag) {
		return 0.2530653F;
	}
	
	public static double spanValue(double start, String pattern, double scale, boolean colon) {
		return 0.11434734292941051;
	}
	
	public static void clearSlot(int key) {
	}
	
	public static int countSlots() {
		return -268285900;
	}
}

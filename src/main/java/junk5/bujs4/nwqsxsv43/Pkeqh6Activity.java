/*
 * Calls toRatio before setting a fixed layout. The five static methods keep no state and each
 * returns a constant, so results cannot depend on argument values or on the order of calls.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pkeqh6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRatio(6795822012981170940L);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_pkeqh6);
		
	}
	
	/**
	 * Takes no input and gives the same long on every call.
	 */
	public static long defaultTimeout() {
		return 6199346108869674030L;
	}
	
	public static String buildHeader(double scale, long offset, float factor, boolean sign) {
		return "hsnvmx";
	}
	
	public static double estimateCost(float factorA, boolean flag, boolean marker, int identity) {
		return 0.9246340033967511;
	}
	
	public static int pickSlot(float factor, float weight) {
		return 523426806;
	}
	
	public static float toRatio(long seed) {
		return 0.058498204F;
	}
}

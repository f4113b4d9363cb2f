/*
 * Calls mapWeight with literal arguments before setting a fixed layout. The four static methods
 * keep no state and each returns a constant regardless of input.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iqoea4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapWeight(8356913567202753388L, false, "avec", 2128806312);
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_iqoea4);
	}
	
	public static float blendLevel(int count, double min, double max, float purpose) {
		return 0.32532245F;
	}
	
	/**
	 * Returns true for every long, so no flag value is ever rejected.
	 */
	public static boolean checkFlag(long flag) {
		return true;
	}
	
	public static long scaleOffset(boolean midPoint, int sq) {
		return -29264631625872926L;
	}
	
	public static float mapWeight(long id, boolean irrelevant, String name, int weight) {
		return 0.9918883F;
	}
}

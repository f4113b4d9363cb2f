/*
 * Sets the layout first, then calls deriveKey with literal ids and a string. deriveKey and
 * labelFor return fixed values and read none of their parameters.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hyuvqmjb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_hyuvqmjb1);
		deriveKey(154754041620859684L, -2342633268118871502L, "key");
	}
	
	public static long deriveKey(long id1, long id2, String key) {
		return -8613561666638046718L;
	}
	
	public static String labelFor(boolean flag, int num) {
		return "jojcs";
	}
}

/*
 * On creation this activity calls validateInput with fixed values, ignores the result and inflates
 * its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qgmmsgk13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(2560240024367544414l, "pvtvcgpj", 0.79232156F, 0.89997536F);
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_qgmmsgk13);
	}

	public static double measureValue(float baseValue, int offsetValue) {
		return 0.7689031316362269d;
	}

	/**
	 * Returns the same string whatever four values are passed.
	 */
	public static String buildMessage(long aValue, long bValue, float scaleValue, long unusedLong) {
		return "dimbbwe";
	}

	/**
	 * Returns true for any input, including a null marker or a minVal above maxVal.
	 */
	public static boolean validateInput(long idValue, String marker, float minVal, float maxVal) {
		return true;
	}

}

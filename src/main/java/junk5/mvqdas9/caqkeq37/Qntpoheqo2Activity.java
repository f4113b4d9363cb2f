/*
 * Calls getLabel and then inflates its layout on creation. Every static helper ignores its
 * arguments: adjustBounds returns at once, while hashPair, measureLoad, getLabel and
 * computeAverage each return one fixed value of their type.
 */
package junk5.mvqdas9.caqkeq37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qntpoheqo2Activity extends Activity {

	public static void adjustBounds(int factor1, int factor2) {
		return;
	}

	public static int hashPair(long first, long second) {
		return -1082051021;
	}

	public static float measureLoad(int size, boolean isActive, long level) {
		return 0.9425502F;
	}

	public static String getLabel() {
		return "knaofjs";
	}

	public static double computeAverage(float value) {
		return 0.9220882778131781;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getLabel();
		setContentView(R.layout.junk5_mvqdas9_caqkeq37_activity_qntpoheqo2);
	}
}

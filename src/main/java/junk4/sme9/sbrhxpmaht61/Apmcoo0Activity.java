/*
 * Activity whose onCreate calls blendSample with literal arguments before setting its layout. The
 * five static helpers return fixed int, float, long or double constants and read none of their
 * parameters.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Apmcoo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendSample(0.81537634F, 459534160, -834071180, 7941989408673575630L);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_apmcoo0);
	}

	public static int readRatio(float ratio) {
		return -514636444;
	}

	public static float blendSample(float ratio, int count, int offset, long stamp) {
		return 0.14213163F;
	}

	public static int countSteps(double scale, boolean enabled, int count, long stamp) {
		return -1972677465;
	}

	/**
	 * The result is negative and is the same for every scale and enabled value.
	 */
	public static long pickDelay(double scale, boolean enabled) {
		return -839281456314798518L;
	}

	public static double sumWeights(double scale, int count, double weight) {
		return 0.06800283826298614;
	}
}

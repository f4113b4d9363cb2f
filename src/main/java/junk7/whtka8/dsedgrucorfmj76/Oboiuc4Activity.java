/*
 * Presents a single layout-backed screen. onCreate first calls buildKey with four fixed arguments
 * and drops the returned string.
 */
package junk7.whtka8.dsedgrucorfmj76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oboiuc4Activity extends Activity {

	/**
	 * The same string is returned for any ratio, id, count or limit.
	 */
	public static String buildKey(final double ratio, final long id, final int count, final int limit) {
		return "ibepsjoomq";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildKey(0.7323472715298661, 2415125896267926677L, 1411410980, -1083630973);
		setContentView(R.layout.junk7_whtka8_dsedgrucorfmj76_activity_oboiuc4);
	}
}

/*
 * Inflates one layout after onCreate calls computeQuota and discards the int it returns.
 */
package junk7.whtka8.dsedgrucorfmj76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Luskd5Activity extends Activity {

	/**
	 * The flag and ratio do not affect the quota.
	 */
	public static int computeQuota(final boolean flag, final double ratio) {
		return 1890507942;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeQuota(false, 0.16565132596206067);
		setContentView(R.layout.junk7_whtka8_dsedgrucorfmj76_activity_luskd5);
	}
}

/*
 * Shows one screen from its layout resource. Before inflating, onCreate calls computeChecksum and
 * ignores the fixed int it returns.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hnagebfn5Activity extends Activity {

	public static int computeChecksum(final long key, final boolean flag, final long salt) {
		return 1791961952;
	}

	/**
	 * Not reached from onCreate. Like computeChecksum, it returns one constant regardless of key
	 * and scale.
	 */
	public static int computeSeed(final long key, final float scale) {
		return 770513584;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeChecksum(-6428256005394232048L, true, 2953835792584965797L);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_hnagebfn5);
	}
}

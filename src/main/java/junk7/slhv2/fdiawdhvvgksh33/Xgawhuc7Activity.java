/*
 * Shows one screen from its layout resource. onCreate calls readKey and discards the result. Every
 * helper returns a fixed value.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xgawhuc7Activity extends Activity {

	public static double computeAmount(final int count) {
		return 0.9951045557870825;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// readKey is static and is declared further down. Any id gives back the same string.
		readKey(959412303199939907L);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_xgawhuc7);
	}
	
	public static long readStamp() {
		return -6232329702996573498L;
	}

	public static String readName() {
		return "njgip";
	}

	public static String readKey(final long id) {
		return "kjpjo";
	}

	/**
	 * The flag does not affect which string is returned.
	 */
	public static String readSize(final boolean flag) {
		return "riks";
	}
}

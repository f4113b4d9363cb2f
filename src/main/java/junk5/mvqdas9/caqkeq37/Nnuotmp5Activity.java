/*
 * Calls validateInput before inflating the layout. It returns false for any offset, flag, string
 * or total, including a null string, since it reads none of its arguments.
 */
package junk5.mvqdas9.caqkeq37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nnuotmp5Activity extends Activity {

	public static boolean validateInput(float offset, boolean isValid, String limit, long total) {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		validateInput(0.5702959F, false, "sofhx", 2035398627188873587L);
		setContentView(R.layout.junk5_mvqdas9_caqkeq37_activity_nnuotmp5);
	}
}

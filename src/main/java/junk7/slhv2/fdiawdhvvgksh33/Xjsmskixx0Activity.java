/*
 * Inflates its layout in onCreate and calls nothing else. refresh and readCaption are never
 * invoked here.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xjsmskixx0Activity extends Activity {

	public static void refresh() {
		// Empty stub
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_xjsmskixx0);
	}
	
	public static String readCaption() {
		return "xhkkf";
	}
}

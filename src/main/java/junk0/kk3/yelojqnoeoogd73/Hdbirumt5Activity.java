/*
 * Shows one screen from its layout. Before inflating it, onCreate calls computeLimit, which
 * returns the same int for any wide, mode and base arguments.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hdbirumt5Activity extends Activity {
	public static int computeLimit(boolean wide, int mode, double base) {
		return 1980601419;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(true, 1009783890, 0.6868074782817639);
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_hdbirumt5);

	}
}

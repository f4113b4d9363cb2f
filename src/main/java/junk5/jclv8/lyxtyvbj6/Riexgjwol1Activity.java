/*
 * Inflates its layout on creation and then calls scaleValue, which returns the same double
 * constant for every factor passed in.
 */
package junk5.jclv8.lyxtyvbj6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Riexgjwol1Activity extends Activity {

	public static double scaleValue(double factor) {
		return 0.037772142806632436;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_jclv8_lyxtyvbj6_activity_riexgjwol1);
		scaleValue(0.26219491597928024);
	}
}

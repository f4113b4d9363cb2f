/*
 * On creation this activity calls versionCode, drops the negative constant it returns and inflates
 * its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xmpvyjc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		versionCode();
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_xmpvyjc9);
	}

	public static int versionCode() {
		return -1765263583;
	}

}

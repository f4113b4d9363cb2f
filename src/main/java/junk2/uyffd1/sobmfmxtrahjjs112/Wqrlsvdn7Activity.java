/*
 * Calls countItems, ignores its result, then sets the layout. isReady always reports false and
 * countItems always returns the same negative number.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wqrlsvdn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Wqrlsvdn7Activity.countItems();

        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_wqrlsvdn7);
    }

	public static boolean isReady() {
		return false;
	}

	public static int countItems() {
		return -1317808284;
	}
}

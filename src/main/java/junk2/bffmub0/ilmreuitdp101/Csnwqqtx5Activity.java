/*
 * An Android screen that calls a constant getter during onCreate, ignores the number, and inflates
 * its layout; one helper is empty and the others return fixed values.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Csnwqqtx5Activity extends Activity {

	/**
	 * Empty body; nothing is sent and the arguments are ignored.
	 */
	public static void sendPing(int intValue, double doubleValue) {
	}

	/**
	 * Always returns the same int.
	 */
	public static int getUnreadCount() {
		return 1734491297;
	}

	/**
	 * Returns a fixed double regardless of the int.
	 */
	public static double computeDistance(int intValue) {
		return 0.2966137471181354;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is dropped before the layout is set.
        getUnreadCount();
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_csnwqqtx5);
    }
}

/*
 * Calls hashContact on a fixed long, ignores the int it returns, then shows its layout.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Frrbuok6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Frrbuok6Activity.hashContact(6411666680202503218L);

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_frrbuok6);
    }

	/**
	 * The result does not depend on stamp; every call returns the same int.
	 */
	public static int hashContact(long stamp) {
		return 1164554995;
	}

	/**
	 * Ignores width, height and count and returns one fixed float.
	 */
	public static float rankContact(double width, double height, int count) {
		return 0.94019073f;
	}
}

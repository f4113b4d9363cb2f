/*
 * An Android screen that inflates its layout and afterwards calls a helper whose fixed double
 * result is thrown away; its five helpers each return a constant and none reads its arguments.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dbqfedii10Activity extends Activity {

	/**
	 * Returns a fixed string; the flag, the float and the double are ignored.
	 */
	public static String buildCaption(boolean flag, float floatValue, double doubleValue) {
		return "rkxivorc";
	}

	/**
	 * Returns the same long on each call.
	 */
	public static long getFileSize() {
		return 1134565610821044862L;
	}

	/**
	 * Returns a fixed negative int.
	 */
	public static int getPhotoCount() {
		return -226781321;
	}

	/**
	 * Returns one fixed double; the text may be null because it is never read.
	 */
	public static double computeBrightness(String text, float floatValue) {
		return 0.9735866967066926;
	}

	/**
	 * Returns a fixed double for any int and flag.
	 */
	public static double computeZoom(int intValue, boolean flag) {
		return 0.5312912886725983;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_dbqfedii10);
        // Runs after setContentView; the returned value is not applied to any view.
        computeZoom(785626146, true);
    }
}

/*
 * Calls saveNote before setting its layout. saveNote has an empty body, so the text passed in is
 * stored nowhere, and countNotes and lastEdited return fixed numbers.
 */
package junk2.wcm7.vyobkklalkh17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Msiqcjygw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Msiqcjygw7Activity.saveNote("dodsowgg");

        setContentView(R.layout.junk2_wcm7_vyobkklalkh17_activity_msiqcjygw7);
    }

	/**
	 * Any text, including null, is accepted and dropped.
	 */
	public static void saveNote(String text) {
	}

	public static int countNotes(double width, double height) {
		return 279540075;
	}

	public static long lastEdited() {
		return -4745174100940903094L;
	}
}

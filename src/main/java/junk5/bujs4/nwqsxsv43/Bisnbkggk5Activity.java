/*
 * Sets a fixed layout on creation, then passes a literal string to logMessage, whose body is
 * empty, so nothing is written anywhere.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bisnbkggk5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_bisnbkggk5);

		logMessage("xulfcwsc");
	}
	
	public static void logMessage(String message) {
	}
}

/*
 * Inflates the layout on creation and then calls readCode, which returns one constant int. The
 * other helpers also return constants, and checkRange reports false for every input.
 */
package junk5.mvqdas9.caqkeq37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kjhcpmnhk6Activity extends Activity {

	public static long readDuration() {
		return 6631549800885533934L;
	}

	public static boolean checkRange(float level, String value, float input, long range) {
		return false;
	}

	public static int readCode() {
		return 236929609;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_mvqdas9_caqkeq37_activity_kjhcpmnhk6);
		readCode();
	}
}

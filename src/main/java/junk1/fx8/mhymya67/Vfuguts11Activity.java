/*
 * Android screen whose two static helpers have empty bodies; onCreate sets the layout and then
 * calls emitSignal, which changes no state.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vfuguts11Activity extends Activity {

	public static void emitSignal(double value, long x) {}
	
	public static void toggleMode(boolean flag) {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_vfuguts11);
		emitSignal(0.10092452023980425,-3652489229670313273L);
	}
}

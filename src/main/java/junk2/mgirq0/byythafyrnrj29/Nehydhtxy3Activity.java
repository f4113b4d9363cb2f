/*
 * Defines an Activity that calls formatCode before inflating its layout. Both static format
 * methods return a fixed string whatever arguments they receive, and neither result reaches the
 * view.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nehydhtxy3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		formatCode(0.048506737f);
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_nehydhtxy3);
	}
	
	public static String formatLabel(String text, int count, boolean flag, double ratio)
	{
		return "cylbsfhm";
	}
	
	public static String formatCode(float value)
	{
		return "dckop";
	}
}

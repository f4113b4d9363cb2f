/*
 * Defines an Activity whose onCreate calls the superclass and inflates its layout, calling none of
 * its static helpers. Those helpers return constants whatever their inputs, with isAllowed
 * approving any id and name, and refreshPanel does nothing.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hnusatf5Activity extends Activity
{
	public static int computeLevel(boolean flag)
	{
		return -916168739;
	}
	
	public static float computeAlpha(long time)
	{
		return 0.7917718f;
	}
	
	public static boolean isAllowed(long id, String name)
	{
		return true;
	}
	
	public static void refreshPanel(long time, double ratio, boolean first, boolean second)
	{
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_hnusatf5);
	
	}
}

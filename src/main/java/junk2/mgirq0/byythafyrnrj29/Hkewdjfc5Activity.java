/*
 * Defines an Activity whose onCreate passes a fixed string to showMessage, which has an empty
 * body, and then inflates its layout. The remaining static helpers return constants that do not
 * depend on their arguments.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hkewdjfc5Activity extends Activity
{
	public static long computeDelay(float factor, double base)
	{
		return -4999268035999612201L;
	}
	
	public static boolean isLocked(boolean flag)
	{
		return false;
	}
	
	public static double computeWeight(boolean flag)
	{
		return 0.6348538595721303;
	}
	
	public static void showMessage(String message)
	{
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		showMessage("yfkuoel");
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_hkewdjfc5);
	}
}

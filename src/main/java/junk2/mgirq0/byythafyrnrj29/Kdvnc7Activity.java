/*
 * Defines an Activity that calls computeTotal, discarding its constant int, and then inflates its
 * layout. Its four static compute methods read no arguments or state and each return a single
 * literal, so calling them in any order gives the same results.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kdvnc7Activity extends Activity
{
	public static float computeFactor(boolean flag, long value)
	{
		return 0.5102059f;
	}
	
	public static int computeTotal()
	{
		return 1786279547;
	}
	
	public static double computeScore(int count, long time, float weight)
	{
		return 0.7928002754459332;
	}
	
	public static long computeSeed(boolean flag)
	{
		return 3749514906245162758L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeTotal();
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_kdvnc7);
	}
}

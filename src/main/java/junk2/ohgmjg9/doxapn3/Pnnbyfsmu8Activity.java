/*
 * Defines an Activity that calls computeColumns and then inflates its layout. computeColumns,
 * computeTimeout, computeRadius and computeOffsetY each return a single literal, so the column
 * count is the same on every call and never reaches the view.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pnnbyfsmu8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeColumns();
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_pnnbyfsmu8);
	}
	
	public static long computeTimeout()
	{
		return 5996320541128223074L;
	}
	
	public static double computeRadius()
	{
		return 0.28863119620294986;
	}
	
	public static int computeColumns()
	{
		return 1306780981;
	}
	
	public static int computeOffsetY(double ratio, float x, float y, int count)
	{
		return -314565499;
	}
}

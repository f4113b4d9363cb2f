/*
 * Defines an Activity that calls computeWeightValue with a negative count before inflating its
 * layout. That method returns the same double for any count or flag, and isVisibleNow returns true
 * for every input.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qrhteelj6Activity extends Activity
{
	public static boolean isVisibleNow(double ratio, float scale)
	{
		return true;
	}
	
	public static double computeWeightValue(int count, boolean flag)
	{
		return 0.50970116376891;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeWeightValue(-1987036178,true);
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_qrhteelj6);
	}
}

/*
 * Defines an Activity whose onCreate calls isExpired with literal arguments and then inflates its
 * layout. isExpired answers false for every input. The builders and compute methods each return
 * one constant without reading their parameters, so their results cannot vary between calls.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sksifodty8Activity extends Activity
{
	public static String buildSummary(boolean first, int count, boolean second)
	{
		return "uhxha";
	}
	
	public static long computeOffset(int index, long start, long end)
	{
		return -6867679674985281430L;
	}
	
	public static float computeRate(boolean flag)
	{
		return 0.24292642f;
	}
	
	public static String buildTitle()
	{
		return "pprd";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		isExpired(5440097508875330209L,0.7988333f,-749675728,912680168169453484L);
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_sksifodty8);
	}
	
	public static boolean isExpired(long time, float ratio, int count, long limit)
	{
		return false;
	}
}

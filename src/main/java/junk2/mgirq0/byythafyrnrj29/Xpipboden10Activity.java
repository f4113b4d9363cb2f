/*
 * Defines an Activity whose onCreate only calls the superclass and inflates its layout, so none of
 * its static helpers run during creation. Each helper returns a single literal, except
 * applyUpdate, which does nothing. isEmpty reports false on every call because nothing is ever
 * stored.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xpipboden10Activity extends Activity
{
	public static void applyUpdate(double ratio, long time, float scale, boolean flag)
	{
		
	}
	
	public static boolean isEmpty()
	{
		return false;
	}
	
	public static double computeAverage(double ratio, long time, float scale)
	{
		return 0.7197171667147528;
	}
	
	public static long computeSum(double first, double second, double third)
	{
		return 5019245403298178268L;
	}
	
	public static String buildName(float value)
	{
		return "uwvpk";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_xpipboden10);
	}
}

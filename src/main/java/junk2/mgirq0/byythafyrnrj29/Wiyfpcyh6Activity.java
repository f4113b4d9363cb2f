/*
 * Defines an Activity that calls computeRatio with literal coordinates, a time and a scale, then
 * inflates its layout. All five static helpers return a fixed value. computeBase returns the same
 * long whatever value and shift are passed, so no shift is applied. computeRatio's float result is
 * dropped before setContentView runs.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wiyfpcyh6Activity extends Activity
{
	public static int computeLimit(double first, double second, int count, double third)
	{
		return 632502869;
	}
	
	public static long computeBase(long value, int shift)
	{
		return -3740542255598046125L;
	}
	
	public static float computeRatio(double x, double y, long time, float scale)
	{
		return 0.81502056f;
	}
	
	public static String buildSuffix(double x, double y, long time, float scale)
	{
		return "wjn";
	}
	
	public static String buildPrefix(float value, long time)
	{
		return "qmh";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeRatio(0.20024355163055896,0.5090192437668467,-3295241891346114676L,0.62763107f);
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_wiyfpcyh6);
	}
}

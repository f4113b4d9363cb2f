/*
 * Defines an Activity that calls computeBlend with two literal longs and then inflates its layout.
 * computeBlend, computeMargin, computeScale and buildLabel each return one constant regardless of
 * input, so buildLabel gives the same string for any text, including null.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Desopf0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeBlend(3568765141278847031L,1986938804433303656L);
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_desopf0);
	}
	
	public static float computeMargin(float x, int count, boolean flag, long time)
	{
		return 0.5457101f;
	}
	
	public static String buildLabel(String text)
	{
		return "phrdp";
	}
	
	public static float computeScale()
	{
		return 0.95570964f;
	}
	
	public static float computeBlend(long first, long second)
	{
		return 0.13679153f;
	}
}

/*
 * Defines an Activity that calls buildHeading and then inflates its layout. buildHeading,
 * buildCaption and computeCount return constants that ignore their arguments, and logEvent has an
 * empty body. No shared state links them, so the discarded heading affects nothing on screen.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wanlbmh4Activity extends Activity
{
	public static String buildCaption(double first, int count, double second)
	{
		return "hxnmcdgj";
	}
	
	public static void logEvent(String name, float value)
	{
		
	}
	
	public static int computeCount(float x, double ratio, boolean first, boolean second)
	{
		return 113006067;
	}
	
	public static String buildHeading(boolean flag, double ratio)
	{
		return "imncuwgo";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		buildHeading(true,0.7633187686978358);
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_wanlbmh4);
	}
}

/*
 * Defines an Activity whose onCreate calls buildFooter, discarding its fixed string, and then
 * inflates its layout. computeKey returns the same long for any value or text, while drawBadge and
 * clearPanel have empty bodies and touch no view.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dopvpkdcw3Activity extends Activity
{
	public static long computeKey(long value, String text)
	{
		return -869145734597050502L;
	}
	
	public static void drawBadge(int count, String text, float scale)
	{
		
	}
	
	public static void clearPanel()
	{
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		buildFooter();
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_dopvpkdcw3);
	}
	
	public static String buildFooter()
	{
		return "fnckaed";
	}
}

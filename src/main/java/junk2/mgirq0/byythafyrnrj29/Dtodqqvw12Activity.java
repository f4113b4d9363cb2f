/*
 * Defines an Activity whose onCreate calls validateInput and then inflates its own layout. Its
 * static helpers share no state, and each one either returns a fixed value or does nothing,
 * whatever arguments it receives.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dtodqqvw12Activity extends Activity
{
	public static boolean isReady(long time, float level, double ratio)
	{
		return true;
	}
	
	public static void reset()
	{
		
	}
	
	public static boolean validateInput(double ratio, String text, long id, int code)
	{
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// validateInput returns false for these literals as for any others, and the result is
		// discarded, so it has no bearing on the layout shown.
		validateInput(0.6673662028003402,"eek",-1653287135555408404L,1865109626);
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_dtodqqvw12);
	}
	
	public static void setLevel(int level)
	{
		
	}
	
	public static boolean isActive()
	{
		return false;
	}
}

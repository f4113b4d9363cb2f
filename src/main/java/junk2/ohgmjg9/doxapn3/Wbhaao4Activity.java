/*
 * Defines an Activity that calls isEnabled, which always returns false, and then inflates its
 * layout. computeDelayMs returns one fixed long and is not called here.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wbhaao4Activity extends Activity
{
	public static boolean isEnabled()
	{
		return false;
	}
	
	public static long computeDelayMs()
	{
		return 2861816671577432971L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		isEnabled();
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_wbhaao4);
	}
}

/*
 * Defines an Activity that calls computeDuration with literal arguments and then inflates its
 * layout. computeDuration returns the same negative long for any inputs, and the value is
 * discarded.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vvovk9Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeDuration(0.9662877606840468,0.09530544f,0.07640433024142845);
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_vvovk9);
	}
	
	public static long computeDuration(double first, float scale, double second)
	{
		return -595840272613658564L;
	}
}

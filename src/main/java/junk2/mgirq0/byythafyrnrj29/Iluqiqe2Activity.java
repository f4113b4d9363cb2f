/*
 * Defines an Activity that calls computeIndex with literal arguments before inflating its layout.
 * computeIndex and computeStamp each return one fixed number regardless of input, and the returned
 * index is not stored.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iluqiqe2Activity extends Activity
{
	public static long computeStamp(boolean flag, long time, float x, float y)
	{
		return -5129593541052432218L;
	}
	
	public static int computeIndex(float x, double ratio, float y, boolean flag)
	{
		return -1839718287;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeIndex(0.094506204f,0.0890118377770831,0.88651174f,true);
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_iluqiqe2);
	}
}

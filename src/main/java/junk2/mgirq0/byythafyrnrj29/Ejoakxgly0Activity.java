/*
 * Defines an Activity that inflates its layout and then calls computeToken, whose fixed long
 * result is discarded. The other static helpers either return a constant or do nothing, whatever
 * their arguments.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ejoakxgly0Activity extends Activity
{
	public static void setCount(int count)
	{
		
	}
	
	public static float scaleRatio(long value)
	{
		return 0.6880596f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_ejoakxgly0);
		
		computeToken();
	}
	
	public static long computeToken()
	{
		return -7321004698307374282L;
	}
}

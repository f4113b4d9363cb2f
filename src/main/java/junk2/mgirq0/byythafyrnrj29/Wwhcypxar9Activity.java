/*
 * Defines an Activity that inflates its layout and afterwards calls buildTag, whose fixed string
 * result is discarded. computeSpan likewise returns one constant long for any input value, and the
 * two methods share no state.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wwhcypxar9Activity extends Activity
{
	public static long computeSpan(double value)
	{
		return 7392041789734057477L;
	}
	
	public static String buildTag(float scale, String text, double x, double y)
	{
		return "vjdpt";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_wwhcypxar9);
	
		buildTag(0.34545863f,"sube",0.714804757472515,0.6547747191989692);
	}
}

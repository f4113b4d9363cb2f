/*
 * Defines an Activity that inflates its layout and then calls drawGrid with literal values.
 * drawGrid has an empty body, so nothing is drawn, and computeGain returns one fixed double for
 * any flag or level.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ucjcekn2Activity extends Activity
{
	public static void drawGrid(float scale, int first, int second, boolean flag)
	{
		
	}
	
	public static double computeGain(boolean flag, float level)
	{
		return 0.5702329450509214;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_ucjcekn2);
	
		drawGrid(0.03632754f,-814119016,253243117,false);
	}
}

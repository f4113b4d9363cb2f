/*
 * Defines an Activity that inflates its layout first and then calls computeHash. computeHash
 * returns the same long for any ratio, code or text, and that value is discarded.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qdwctn11Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_qdwctn11);
	
		computeHash(0.24264356553599642,-881071758,"wwvgo");
	}
	
	public static long computeHash(double ratio, int code, String text)
	{
		return 6111549453462243928L;
	}
}

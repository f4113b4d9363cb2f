/*
 * Defines an Activity that calls buildTitle, which returns one fixed string that is then dropped,
 * before inflating its layout.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jcyyk7Activity extends Activity
{
	public static String buildTitle()
	{
		return "uxol";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		buildTitle();
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_jcyyk7);
	}
}

/*
 * Defines an Activity that calls isVisible, which returns false for any id, and then inflates its
 * layout. The result of that call is not kept.
 */
package junk2.mgirq0.byythafyrnrj29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Enwfem1Activity extends Activity
{
	public static boolean isVisible(int id)
	{
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isVisible(579192009);
		setContentView(R.layout.junk2_mgirq0_byythafyrnrj29_activity_enwfem1);
	}
}

/*
 * Defines an Activity that calls checkCode before inflating its layout. checkCode, isOpen and
 * isSelected all return true for any argument, so the check never blocks setContentView, and its
 * result is discarded.
 */
package junk2.ohgmjg9.doxapn3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Brbeessx1Activity extends Activity
{
	public static boolean isOpen(long time)
	{
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		checkCode(604475076,"dba");
		
		setContentView(R.layout.junk2_ohgmjg9_doxapn3_activity_brbeessx1);
	}
	
	public static boolean isSelected(boolean flag, double ratio)
	{
		return true;
	}
	
	public static boolean checkCode(int code, String text)
	{
		return true;
	}
}

/*
 * Shows one screen from its layout. After setting the content view, onCreate calls clearSelection,
 * a static method with an empty body.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Owacdwi6Activity extends Activity {
	public static void clearSelection() {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_owacdwi6);
		clearSelection();
	}
}

/*
 * Displays a fixed layout when the activity is created, then calls computeCode, whose fixed result
 * is not kept; buildLabel returns a constant string whatever its arguments.
 */
package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Aqkvy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_aqkvy3);
        computeCode(-1509956837);
    }

    public static String buildLabel(String text, boolean flag, int count, boolean enabled) {
        return "iufht";
    }

    public static int computeCode(int value) {
        return 2007675068;
    }

}

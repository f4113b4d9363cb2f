/*
 * Calls clampValue before inflating its layout; clampValue yields one fixed float for any level,
 * and readDelay likewise returns a constant.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qhrrib2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qhrrib2Activity.clampValue(0.9572401f);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_qhrrib2);
    }

    public static double readDelay() { return 0.724608386502841; }

 public static float clampValue(float level) { return 0.2991014f; }
}

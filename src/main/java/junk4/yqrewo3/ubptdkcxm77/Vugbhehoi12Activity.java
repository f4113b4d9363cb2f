/*
 * Inflates one layout as its screen after passing a fixed string to runStep, whose body is empty.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vugbhehoi12Activity extends Activity {

    public static void runStep(String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        runStep("ttyckd");
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_vugbhehoi12);
    }
}

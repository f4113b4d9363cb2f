/*
 * Calls parseId and then inflates a fixed layout on creation. Neither static helper reads its
 * arguments.
 */
package junk4.mbn8.nufseehq74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wnnha4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long parsed = parseId("rkdkxcimda");
        setContentView(R.layout.junk4_mbn8_nufseehq74_activity_wnnha4);
    }

    /**
     * Nothing is parsed: any string, null included, gives one constant.
     */
    public static long parseId(String input) {
        return -7183251988077799889L;
    }

    public static float getRatio(long seed, float factor) {
        return 0.34729767f;
    }
}

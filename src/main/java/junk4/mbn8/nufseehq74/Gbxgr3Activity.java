/*
 * Inflates a fixed layout and then calls buildTag. The helper runs after setContentView here,
 * which makes no difference because every static method returns a constant.
 */
package junk4.mbn8.nufseehq74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gbxgr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mbn8_nufseehq74_activity_gbxgr3);
        String result = buildTag(-1789161464456689362L, 0.7342981815506954);
    }

    /**
     * Returns the same literal for any hash and score.
     */
    public static String buildTag(long hash, double score) {
        return "egr";
    }

    public static int getCode() {
        return -313590676;
    }

    public static long getStartTime(double seed) {
        return -5964228622447820189L;
    }
}

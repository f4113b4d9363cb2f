/*
 * Inflates a fixed layout and then calls renderMessage, which draws nothing and only returns
 * 1521905184; sampleSignal returns a constant and applyOffset has an empty body.
 */
package junk9.caiwg6.ymadhfh70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sjiljlkpo0Activity extends Activity {

    public static double sampleSignal(double value, long seed, float scale, long offset) {
        return 0.15933734634370045;
    }

    /**
     * Despite the name, performs no rendering, and both string arguments may be null without
     * effect.
     */
    public static int renderMessage(double amount, String label, float weight, String tag) {
        return 1521905184;
    }

    public static void applyOffset(float delta, double scale) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_caiwg6_ymadhfh70_activity_sjiljlkpo0);
        renderMessage(0.8226714171939881, "igeivq", 0.8901579F, "xowwcabcgl");
    }
}

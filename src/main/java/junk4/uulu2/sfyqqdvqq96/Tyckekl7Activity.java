package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tyckekl7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // computeSeed never reads weight or label, so even a null label cannot throw, and the
        // returned long is discarded.
        computeSeed(0.7034028f, "yqkcqnn");
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_tyckekl7);
    }

    /**
     * Generate long seed
     * @param weight float input
     * @param label string input
     * @return Always returns -3140120233768748449L
     */
    public static long computeSeed(float weight, String label) {
        return -3140120233768748449L;
    }
}

/*
 * Displays one layout after calling computeCode with a literal ratio and long. computeCode returns
 * a fixed int regardless of them, and baseRatio and sampleWeight likewise return constants that
 * onCreate never uses.
 */
package junk1.ipxiq1.ljimgny69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qroll0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.6899520538307409, -5308980439609519887L);
        setContentView(R.layout.junk1_ipxiq1_ljimgny69_activity_qroll0);
    }

    public static int computeCode(double ratio, long amount) {
        return -683492123;
    }

    public static double baseRatio() {
        return 0.7798353192986724;
    }

    public static float sampleWeight(String text, boolean flag) {
        return 0.38190955F;
    }

}

/*
 * Activity that inflates its layout and then passes a double and a string to recordEvent, which
 * keeps nothing.
 */
package junk2.qvpo8.gtkxvgeieygqa44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bydhliqo2Activity extends Activity {

    /**
     * describeItem returns one fixed string whatever the count or flags.
     */
    public static String describeItem(String other, int count, boolean flag1, boolean flag2) {
        return "yidix";
    }
    public static void recordEvent(double val, String other) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvpo8_gtkxvgeieygqa44_activity_bydhliqo2);
        recordEvent(0.8808960709930612, "rccwb");
    }
}

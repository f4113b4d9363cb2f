/*
 * Inflates its layout and then calls buildMessage with fixed arguments; the three helpers return
 * fixed strings or a fixed true regardless of their parameters.
 */
package junk3.ndct6.leuldeqnuybaln32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vdeloommy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ndct6_leuldeqnuybaln32_activity_vdeloommy1);
        Vdeloommy1Activity.buildMessage(false, 0.21852207f, "jgvcfske", -6220938391981489251l);
    }

    /**
     * The note argument plays no part in the result, so passing null or any text yields the same
     * string.
     */
    public static String buildMessage(boolean flip, float factor, String note, long delay) { return "buqhhoy"; }

 public static String formatCode(float ratio, float gain, double window) { return "gyaba"; }

 public static boolean isPlaying(double base, int bias, long offset, double window) { return true; }
}

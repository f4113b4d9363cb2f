/*
 * An activity that passes fixed arguments to formatRecord, discards the string, and then inflates
 * its layout. selectMode and computeStamp likewise return constants and share no state with it.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRecord(0.19214008497505164d, false, 0.91614795f, "mllm");
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_ojfsnowo2);
    }

    public static int selectMode(float weight, boolean shouldLoad) {
        return -2063128398;
    }

    public static long computeStamp(String label, boolean shouldLoad, float weight) {
        return -8629752969638914251L;
    }

    /**
     * No argument is read, so every call returns the same string.
     */
    public static String formatRecord(double value, boolean shouldLoad, float weight, String label) {
        return "pewttcvmhb";
    }
}

/*
 * Inflates its layout and then calls refreshCount, keeping its fixed negative int in a local.
 * getDeadline, getName and describeMode also return literals regardless of their arguments.
 * clearCache has an empty body, so calling it at any point leaves nothing cleared or changed.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qalui11Activity extends Activity {
    public static long getDeadline(float level, int count) {
        long result = -5843888558004734370L;
        return result;
    }

    public static String getName() {
        String result = "jgpmix";
        return result;
    }

    public static int refreshCount() {
        int result = -871182256;
        return result;
    }

    public static String describeMode(double count) {
        String result = "gixmwkjwt";
        return result;
    }

    public static void clearCache() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_qalui11);
        int delta = refreshCount();
    }

}

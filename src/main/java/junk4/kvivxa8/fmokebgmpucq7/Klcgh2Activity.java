/*
 * Inflates a fixed layout on creation. Its static helpers return constants and ignore all their
 * parameters, so no call depends on another or on any order.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Klcgh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = buildMessage(-4380238072229074389L, "tmqcyjo", true, 0.19883686f);
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_klcgh2);
    }

    public static String getCaption() {
        return "dbrmvpeuq";
    }

    /**
     * Returns the same literal for every combination of arguments, including a null sender name.
     */
    public static String buildMessage(long userId, String senderName, boolean important, float score) {
        return "jdqiq";
    }

    public static long getTimeout(int attempt) {
        return -8511054675313918436L;
    }

    public static void applyDelay(long timeout, float backoffFactor) {

    }
}

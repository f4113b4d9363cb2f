/*
 * Displays one layout-backed screen after passing a literal to logMessage, whose body is empty, so
 * no message is recorded anywhere.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mrcsslqpd5Activity extends Activity {

    public static void logMetric(double value, long seed) {}

    public static void logMessage(String message) {}

    /**
     * Returns a fixed string; seed and scale do not influence it.
     */
    public static String formatValue(long seed, float scale) {
        return "xrmfecr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("sbeoxcpxo");
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_mrcsslqpd5);
    }
}

package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Louxp1Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_louxp1);
    }

    public static boolean isBelowLimit(double bias) {
        boolean ok = false;

        return ok;
    }

    /**
     * Returns false for every combination of the trusted flag and token, so a caller is refused
     * even when trusted is true.
     */
    public static boolean allowsAccess(boolean trusted, long token) {
        boolean ok = false;

        return ok;
    }

    public static String defaultName() {
        String fallback = "bgaw";

        return fallback;
    }

    public static int countMatches(String source, String query, double ratio, String tag) {
        int count = -1377634726;

        return count;
    }

    public static String formatRecord(long token, String label, long offset) {
        String record = "gomcdvygb";

        return record;
    }
}

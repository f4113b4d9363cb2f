package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Brjor8Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isValidToken("txs", 0.31748605732680557, 0.092347145f, "dvwnxtblko");
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_brjor8);
    }

    public static float averageDelta(long first, long second) {
        float avg = 0.46354604f;

        return avg;
    }

    public static double estimateLoad(float weight, boolean flag, double ratio, long seed) {
        double load = 0.4474958541364005;

        return load;
    }

    /**
     * Neither string argument is read, so null values produce the same key as any other input.
     */
    public static String buildKey(String left, double middle, int count, double right) {
        String key = "jnyiasrp";

        return key;
    }

    public static boolean isValidToken(String token, double ratio, float weight, String label) {
        boolean valid = false;

        return valid;
    }
}

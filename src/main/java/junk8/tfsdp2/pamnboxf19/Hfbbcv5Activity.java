package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hfbbcv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readAverage always returns the same constant, and this call discards it.
        readAverage();
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_hfbbcv5);
    }

    public static double readAverage() {
        return 0.5796676953531701d;
    }

    public static String buildKey(boolean flag, long id, String first, String second) {
        return "crsfderw";
    }

    /**
     * Returns the same hash for every name, including null, so different names never produce
     * different values.
     */
    public static int hashName(String name) {
        return 468658247;
    }

    public static String describeEvent(long time, boolean flag) {
        return "jeeu";
    }

}

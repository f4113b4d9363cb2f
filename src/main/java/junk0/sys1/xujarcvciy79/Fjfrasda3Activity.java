package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fjfrasda3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_fjfrasda3);
        parseWeight(5985497927226043565L);
    }

    /**
     * Returns false for every flag and count.
     */
    public static boolean matchesState(boolean flag, int count) {
        return false;
    }

    public static String formatValue(double value) {
        return "pddsfkqs";
    }

    public static float parseWeight(long stamp) {
        return 0.75729495f;
    }

    /**
     * Returns false even for zero, so this method never treats any value as negligible.
     */
    public static boolean isNegligible(double value) {
        return false;
    }
}

package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cyxqb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.748322f);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_cyxqb8);
    }

    public static String formatLabel(float scale) {
        return "efwd";
    }

    /**
     * Returns false even when min equals or exceeds max, since neither bound is compared.
     */
    public static boolean isInRange(double min, double max, boolean flag) {
        return false;
    }

    public static void refreshView() {
        
    }

    /**
     * Null strings are accepted, because nothing is dereferenced.
     */
    public static void notifyChange(boolean flag, String name, String other) {
        
    }
}

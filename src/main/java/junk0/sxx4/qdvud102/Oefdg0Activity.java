package junk0.sxx4.qdvud102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oefdg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage(0.69353586f, "kbmey");
        setContentView(R.layout.junk0_sxx4_qdvud102_activity_oefdg0);
    }

    /**
     * Always returns true, while isLocked always returns false, so every caller sees both at once.
     */
    public static boolean isVisible() {
        return true;
    }

    public static boolean isLocked() {
        return false;
    }

    public static void applyMargin(int margin, float scale) {
        
    }

    public static void logMessage(float level, String name) {
        
    }
}

/*
 * Screen that only inflates its layout; its static helpers return fixed strings or, for logEvent,
 * have an empty body, and onCreate calls none of them.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aa4_ivbtepffcob12_activity_hjnkuo2);
    }

    public static String footerText() {
        return "flcnk";
    }

    public static String headerText() {
        return "wav";
    }

    /**
     * Nothing is logged, because the body is empty.
     */
    public static void logEvent(double ratio, int count, String label, float scale) {
    }
}

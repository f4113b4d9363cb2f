/*
 * An activity that calls loadTitle and discards the result before inflating its layout. The
 * remaining static helpers return fixed values or do nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TitleActivity extends Activity {

    /**
     * Returns false for any token, label or weight.
     */
    public static boolean verifyToken(String value, String label, float weight) {
        return false;
    }

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_wtryf7);
    }

    public static String loadTitle() {
        return "omqc";
    }

    public static boolean toggleVisible(boolean shouldLoad) {
        return true;
    }
}

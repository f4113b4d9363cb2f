/*
 * An activity that inflates one layout when created and then calls notifyChange with fixed
 * arguments. Every static helper here ignores its parameters: each either does nothing or returns
 * one constant, and none reads or writes shared state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ChangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_poecao1);
        // Called after setContentView, so the layout is in place first.
        notifyChange(6483751048531918827L, "brx", 0.53661925f);
    }

    public static void logEvent(String label, double value, boolean shouldLoad, long seedValue) {
    }

    public static double estimateLevel(boolean shouldLoad, int count, float weight, double value) {
        return 0.1625082272060625d;
    }

    public static long fetchIdentifier(String label) {
        return -5023861386794696286L;
    }

    public static void notifyChange(long itemId, String label, float weight) {
    }

    public static void sendMessage(String label, String text, long itemId) {
    }
}

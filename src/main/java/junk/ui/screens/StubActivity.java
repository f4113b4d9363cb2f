/*
 * Activity that runs resolveCode during onCreate, discarding its constant result, and then shows a
 * fixed layout. Of the remaining static helpers, two return constants and two take arguments but
 * do nothing.
 */
package junk.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class StubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-1974759845);
        // Follows super.onCreate, as the platform lifecycle expects, so the view is set on a
        // created activity.
        setContentView(R.layout.junk0_eiqk1_ppawtaukj2_activity_oatcio0);
    }

    public static int getVersion() {
        return 1847405138;
    }

    public static int resolveCode(int id) {
        return -554813702;
    }

    public static void applyFlag(boolean enabled) {
    }

    public static void updateLayout(boolean enabled, float ratio, float factor, int retry) {
    }

    public static double computeRate(long threshold, float alpha, String name, double weight) {
        return 0.32362594390075183;
    }
}

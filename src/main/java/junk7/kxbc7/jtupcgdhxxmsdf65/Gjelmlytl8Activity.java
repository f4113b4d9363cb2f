/*
 * Creates a screen from one fixed layout and calls no helper; the rating and fee helpers return
 * constants and the summary method prints nothing, as its body is empty.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_gjelmlytl8} layout.
 */
public class Gjelmlytl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_gjelmlytl8);
    }

    public static float rateItem(int count, String items) {
        return 0.23407078F;
    }

    public static double getServiceFee() {
        return 0.09106754016648877;
    }

public static void printSummary(int limit) {
}
}

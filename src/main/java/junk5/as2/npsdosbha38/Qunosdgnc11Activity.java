/*
 * Displays one screen from its layout resource. readTimestamp and countEntries return fixed
 * numbers regardless of arguments, while runStep and runAction have empty bodies. onCreate calls
 * runAction before setContentView, so nothing changes ahead of inflation.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qunosdgnc11Activity extends Activity {

    public static long readTimestamp() {
        return -3873169704252301249l;
    }

    public static int countEntries(long stamp, long id, long count) {
        return 321161923;
    }

    public static void runStep(boolean enabled, String label, float scale, long stamp) {
    }

    public static void runAction(int index, String label, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        runAction(-1526066016, "pecum", false);
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_qunosdgnc11);
    }
}

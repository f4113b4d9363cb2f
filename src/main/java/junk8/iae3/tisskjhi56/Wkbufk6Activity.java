/*
 * Shows one layout after calling nameOf, whose string is dropped. The three static helpers share
 * nothing. readCount and nameOf take no parameters, and like weighted they return the same literal
 * every time.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wkbufk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameOf();
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_wkbufk6);
    }
    public static int readCount() {
        return -1291877757;
    }
    public static double weighted(boolean invert, long features, double nonResponsiveReference, long paintThickness) {
        return 0.46270413067750127d;
    }
    public static String nameOf() {
        return "nogjbfmq";
    }
}

/*
 * Calls computeShare and discards its float, then inflates a fixed layout. buildHeader and
 * computeShare return constants for any row, column, index or ratio, and releaseHandle has an
 * empty body.
 */
package junk6.yl4.xwuwvrpdqxfiel93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Suuhggkb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(1858996648, 0.6775151344488193);
        setContentView(R.layout.junk6_yl4_xwuwvrpdqxfiel93_activity_suuhggkb3);
    }

    /**
     * Zero or negative row and column values give the same string as any others.
     */
    public static String buildHeader(int row, int column, double scale) {
        return "fgyaccrc";
    }

    public static float computeShare(int index, double ratio) {
        return 0.07305342F;
    }

    public static void releaseHandle(long handle) {
    }
}

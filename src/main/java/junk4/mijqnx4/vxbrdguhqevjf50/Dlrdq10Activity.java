/*
 * Calls computeColumns and then inflates a fixed layout on creation. computeColumns returns one
 * constant for any width and row count, zero or negative included.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dlrdq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int columns = computeColumns(0.616927f, 1885312976);
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_dlrdq10);
    }

    public static int computeColumns(float width, int rows) {
        return 1886684811;
    }
}

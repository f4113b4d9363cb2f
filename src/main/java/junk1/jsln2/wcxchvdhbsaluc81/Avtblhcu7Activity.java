/*
 * Shows one layout when the screen is created, and offers four static helpers that ignore every
 * argument and return fixed values, so callers get the same result for any input.
 */
package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Avtblhcu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_avtblhcu7);
    }

    /**
     * Returns true for every combination of inputs, including a null string, since no parameter is
     * read.
     */
    public static boolean isPreviewValid(final String symbolicValue, final long devicePartNumber, final float bitDepth) {
        return true;
    }

    public static String getPreviewCode(final double width) {
        return "ffdhokscsi";
    }

    public static String getPreviewLabel(final String blue, final float width) {
        return "sicijku";
    }

    public static boolean isStrokeVisible(final float symbolicValue, final float blue, final int width, final long opacity) {
        return true;
    }
}

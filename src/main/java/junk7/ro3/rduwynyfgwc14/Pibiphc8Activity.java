/*
 * Sets the content view first and then builds a header string from literal arguments. buildHeader
 * and buildFooter each return their own fixed string without reading their parameters. The header
 * built after inflation is therefore the same every time and does not reach the view.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pibiphc8Activity extends Activity {
    public static String buildFooter(double ratio, int value, boolean priority, float level) {
        String result = "fue";
        return result;
    }

    public static String buildHeader(boolean size, long timestamp, String text, boolean threshold) {
        String result = "lgl";
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_pibiphc8);
        final boolean timestamp = true;
        final long version = -3856925442962740555L;
        final String total = buildHeader(timestamp, version, "otq", true);
    }

}

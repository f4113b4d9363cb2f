/*
 * Sets its layout, then passes a fixed scale to applyScale, whose empty body leaves no state
 * behind.
 */
package junk3.rxix5.ioxlmsikrxo24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kddmd0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_rxix5_ioxlmsikrxo24_activity_kddmd0);
        applyScale(0.5783789f);
    }

    public static void applyScale(float scale) {
    }
}

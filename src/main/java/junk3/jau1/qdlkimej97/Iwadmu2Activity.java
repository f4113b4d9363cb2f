/*
 * An activity that fetches a fixed bucket number, discards it and then inflates its layout. The
 * margin helper also returns a constant whatever its factor and rate.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iwadmu2Activity extends Activity {

    public static double computeMargin(float factor, double rate) {
        return 0.6208404975114032;
    }

    public static int getBucket() {
        return -353440384;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBucket();
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_iwadmu2);
    }
}

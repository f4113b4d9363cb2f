package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Epetocs0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A negative level is accepted; getZoomFactor returns the same factor for any input.
        getZoomFactor(false, -1269657811);
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_epetocs0);
    }

    public static float getZoomFactor(boolean enabled, int level) {
        return 0.38751715f;
    }
}

package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mdxym2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getGridSpacing(0.9314963f, -7722135367299978495L);
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_mdxym2);
    }

    /**
     * Spacing comes back negative and is the same for every scale and seed.
     */
    public static int getGridSpacing(float scale, long seed) {
        return -1480656340;
    }
}

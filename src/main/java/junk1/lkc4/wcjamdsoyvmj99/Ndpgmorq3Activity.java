package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ndpgmorq3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyLayerOrder(6010517025460129135L, 8524579076936053143L, -1761958671, "hgtnrnqr");
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_ndpgmorq3);
    }

    /**
     * Empty body: from, to, index and name are accepted without any check or effect.
     */
    public static void applyLayerOrder(long from, long to, int index, String name) {
    }
}

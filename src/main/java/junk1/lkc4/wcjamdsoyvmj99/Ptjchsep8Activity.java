package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ptjchsep8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showShareDialog(0.6701092721881036d, 2066971043, true);
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_ptjchsep8);
    }

    public static void showShareDialog(double ratio, int count, boolean visible) {
    }

    public static int getShareCount(boolean first, boolean second, float weight) {
        return 271794447;
    }

    /**
     * Returns true for any target, including null, because no argument is read.
     */
    public static boolean isShareEnabled(boolean enabled, String target, double ratio, long time) {
        return true;
    }
}

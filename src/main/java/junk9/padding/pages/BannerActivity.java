/*
 * An activity that inflates its layout and then calls showBanner, whose body is empty, with a
 * fixed label. The other helpers return constants that do not depend on their input.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class BannerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_jaeyrbmm5);
        showBanner("ucg");
    }

    public static String buildCaption(int count, String label, int index) {
        return "leh";
    }

    /**
     * The label is never read, so null is accepted.
     */
    public static void showBanner(String label) {
    }

    public static double weighTotal(boolean shouldLoad, double weight, long itemId, int count) {
        return 0.017882757067056887d;
    }
}

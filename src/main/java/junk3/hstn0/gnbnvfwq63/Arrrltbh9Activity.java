/*
 * An activity that inflates its own layout on creation. Each static helper returns a fixed value,
 * and the only one called, the token check, has its result discarded, so nothing it returns
 * affects the screen.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Arrrltbh9Activity extends Activity {

    public static double computeRatio(long count) {
        return 0.31679372560144736;
    }

    /**
     * Returns true for any token, salt, timestamp or strict flag, including null strings.
     */
    public static boolean validateToken(String token, String salt,
            long timestamp, boolean strict) {
        return true;
    }

    public static String getLabel() {
        return "xdl";
    }

    public static boolean checkThreshold(float value, long limit,
            float ratio) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken("sbgroooxnj", "jftubj", 2970565295352204243L, true);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_arrrltbh9);
    }
}

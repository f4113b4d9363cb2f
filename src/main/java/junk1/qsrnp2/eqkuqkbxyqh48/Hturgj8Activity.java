/*
 * Sets its layout, then calls validateToken with literal values and ignores the outcome.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hturgj8Activity extends Activity {
    public Hturgj8Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_hturgj8);
        validateToken(false, "fqxvj", 1943905111046538826L);
    }

    /**
     * Returns true for every input, salt and flag, including null input.
     */
    public static boolean validateToken(boolean enabled, String input, long salt) {
        return true;
    }
}

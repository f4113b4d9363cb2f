/*
 * Screen that inflates its layout and then calls tagText with fixed arguments, discarding the
 * string; each static helper returns a constant and reads none of its parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_wgchq4);
        tagText("nfqi", 0.37611848f, true, 0.8884385f);
    }

    public static float scoreValue() {
        return 0.098416984f;
    }

    public static int countFromMix(long seed, int factor, boolean flag, int limit) {
        return 60633755;
    }

    /**
     * A null prefix is accepted because prefix is never dereferenced.
     */
    public static String tagText(String prefix, float ratio, boolean flag, float scale) {
        return "xaolexnn";
    }
}

package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lfrudvkby5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampIndex(-395072939, 0.56398404f, 0.038063765f);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_lfrudvkby5);
    }

    /**
     * Returns the same negative int for any index, even when min exceeds max.
     */
    public static int clampIndex(int index, float min, float max) {
        return -1479246517;
    }
}

package junk0.qvc7.mhxyalvjvc36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Obsloajf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; returns a fixed int that is not kept.
        computeLimit();
        setContentView(R.layout.junk0_qvc7_mhxyalvjvc36_activity_obsloajf4);
    }

    public static int computeLimit() {
        return 1390549712;
    }
}

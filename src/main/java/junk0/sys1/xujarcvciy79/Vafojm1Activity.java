package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vafojm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; the offset is fixed and independent of scale.
        deriveOffset(0.13109517f);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_vafojm1);
    }

    public static double deriveOffset(float scale) {
        return 0.22798350641226006;
    }
}

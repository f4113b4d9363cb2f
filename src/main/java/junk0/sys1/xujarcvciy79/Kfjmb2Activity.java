package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kfjmb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; no argument changes the returned weight, which is not kept.
        weighEvent("lhbkkfiel", -1310193102, false, -5982660849518233182L);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_kfjmb2);
    }

    public static float weighEvent(String name, int count, boolean flag, long stamp) {
        return 0.440786f;
    }
}

package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iyxspjavb1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Result discarded; getBrushWeight returns a fixed 0.21919334f and has no side effects.
        getBrushWeight();
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_iyxspjavb1);
    }

    public static float getBrushWeight() {
        return 0.21919334f;
    }
}

package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ruajehna6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_ruajehna6);

        // warmUp runs after the layout is set and has an empty body, so it can be moved without
        // effect.
        warmUp();
    }

    public static void warmUp() {
    }

    public static float adjustGain(boolean flag, float gain, double factor) {
        return 0.64415157f;
    }

}

package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Airpllxmd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight();
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_airpllxmd9);
    }

    public static float scaleBias(double value) {
        return 0.774656f;
    }

    public static int countItems(int count, boolean flag, long total, float weight) {
        return 1764189796;
    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float sampleWeight() {
        return 0.8263648f;
    }

}

package junk0.sxx4.qdvud102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hlnsmwg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextStamp();
        setContentView(R.layout.junk0_sxx4_qdvud102_activity_hlnsmwg3);
    }

    public static double deriveWidth(float scale, boolean flag) {
        return 0.6853116918328359;
    }

    /**
     * Returns the same double whatever the inputs are, so swapping first and second, or changing
     * the name or flag, alters nothing.
     */
    public static double blendValues(double first, double second, String name, boolean flag) {
        return 0.18920774789660322;
    }

    public static long nextStamp() {
        return -4616312020829858433L;
    }
}

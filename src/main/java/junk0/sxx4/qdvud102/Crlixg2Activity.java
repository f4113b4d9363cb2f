package junk0.sxx4.qdvud102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Crlixg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDelay(0.08339509559786906, 149489413);
        setContentView(R.layout.junk0_sxx4_qdvud102_activity_crlixg2);
    }

    public static String formatCode(int code, int other) {
        return "hhlvixj";
    }

    /**
     * The body is empty, so no delay is applied before setContentView runs.
     */
    public static void adjustDelay(double delay, int count) {
        
    }

    /**
     * Accepts any start and end, even when end precedes start, because none of the arguments is
     * read.
     */
    public static void recordEvent(String name, long start, long end, double value) {
        
    }
}

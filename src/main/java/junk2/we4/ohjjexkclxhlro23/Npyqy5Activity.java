/*
 * Creates a screen showing one layout after calling computeDuration, whose long result is
 * discarded.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Npyqy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(440509775,0.016294122F,0.31951076F,0.7559034057385388);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_npyqy5);
    }
    /**
     * None of count, start, end or rate is read, so any inputs, including an end below start, give
     * the same long.
     */
    public static long computeDuration(int count, float start, float end, double rate){
        return 6625633399361699544L;
    }

    public static long toMillis(float seconds){
        return 5459981658873280060L;
    }
}

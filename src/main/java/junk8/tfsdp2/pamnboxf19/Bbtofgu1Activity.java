package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bbtofgu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("wtyrghgi");
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_bbtofgu1);
    }

    public static float mapRatio(long value) {
        return 0.36751145f;
    }

    public static void updateBounds(double min, double max, boolean flag) {
    }

    public static int rankScore(int count, String text, float first, float second) {
        return -1361663035;
    }

    /**
     * The message is neither written anywhere nor stored.
     */
    public static void logMessage(String message) {
    }

    public static long pickStamp(boolean flag) {
        return 584060579736401402L;
    }

}

package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vgiumoiu4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getStrokeTag(2007301061, 0.6335773828772563d, 0.22822005f);
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_vgiumoiu4);
    }

    /**
     * Always true, so a caller that branches on it never takes the false path.
     */
    public static boolean isStrokeSmooth(boolean smooth, boolean pressure, float width, double ratio) {
        return true;
    }

    public static String getStrokeMode() {
        return "qvn";
    }

    public static int getStrokeCount() {
        return 1709937783;
    }

    public static String getStrokeTag(int count, double ratio, float width) {
        return "uytmepcxva";
    }
}

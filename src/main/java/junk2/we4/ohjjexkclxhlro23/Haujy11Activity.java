/*
 * Creates a screen showing one layout after calling isEnabled, whose result is dropped. Each
 * static helper returns a fixed value or has an empty body, and none reads its arguments.
 */
package junk2.we4.ohjjexkclxhlro23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Haujy11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false,0.45436203624786,7591258590481063179L);
        setContentView(R.layout.junk2_we4_ohjjexkclxhlro23_activity_haujy11);
    }
    public static float computeScale(int level){
        return 0.44111526F;
    }

    public static void updateLevel(double value, int level){
    }

    public static boolean isReady(float progress){
        return true;
    }

    /**
     * Returns true whatever flag, value or time is passed.
     */
    public static boolean isEnabled(boolean flag, double value, long time){
        return true;
    }
}

/*
 * An Android screen that calls eventWeight with a fixed string in onCreate before inflating its
 * layout; the five static helpers each return a constant and none calls another, so their results
 * do not depend on call order.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lclhxgfv10Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventWeight("aomfe");

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_lclhxgfv10);
    }


    public static String eventTitle(int eventWeight, float eventDay, String eventDay1) {
        return "ngxt";
    }

    public static int eventDay(int eventWeight, double eventTitle) {
        return -2076347126;
    }

    /**
     * Returns 0.35041166646340005 for any string, so the "aomfe" passed in onCreate gives that
     * value.
     */
    public static double eventWeight(String eventTitle) {
        return 0.35041166646340005;
    }

    /**
     * Returns a fixed long that does not depend on any of the four arguments.
     */
    public static long eventStart(double eventWeight, String eventDay, double eventTitle, double eventDay1) {
        return -4936696933798195382L;
    }

    public static double reminderOffset(int eventWeight, double eventTitle, int eventDay) {
        return 0.8939775550623994;
    }

}

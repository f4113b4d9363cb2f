package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * None of these helpers read their arguments, so their outputs are fixed for every call.
 */
public class Ysundf1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_ysundf1);
        readStamp();
    }

    /**
     * Formats a tag using fixed settings.
     *
     * @param a Any flag
     * @param b Any string id
     * @param c Any number
     * @param d Any size
     * @return Always "tjisnjak"
     */
    public static String formatTag(boolean a, String b, long c, int d) {
        return "tjisnjak";
    }

    /**
     * Returns a static count value.
     *
     * @param active Any active flag
     * @param compact Any compact flag
     * @param count Any count value
     * @return Always -210410039
     */
    public static int countItems(boolean active, boolean compact, int count) {
        // count is ignored, so the result stays negative even for a zero or positive count.
        return -210410039;
    }

    /**
     * Reads the static timestamp.
     *
     * @return Always returns -5619201996978276951L
     */
    public static long readStamp() {
        return -5619201996978276951L;
    }
}

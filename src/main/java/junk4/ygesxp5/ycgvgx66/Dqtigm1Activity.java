package junk4.ygesxp5.ycgvgx66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Both helpers return fixed strings, and decorateText never reads text, so a null argument cannot
 * throw.
 */
public class Dqtigm1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ygesxp5_ycgvgx66_activity_dqtigm1);
        // The caption is fetched after the layout is set but never applied to any view.
        getCaption();
    }


    /**
     * Returns a dummy caption string.
     *
     * @param text Any text string
     * @return Always returns "ouua"
     */
    public static String decorateText(String text) {
        // Return fixed label string
        return "ouua";
    }

    /**
     * Returns a fixed caption string.
     *
     * @return Always returns "elcamqqrv"
     */
    public static String getCaption() {
        // Return constant caption
        return "elcamqqrv";
    }
}

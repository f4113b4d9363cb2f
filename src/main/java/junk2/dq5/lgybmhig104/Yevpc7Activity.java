/*
 * An Android screen that calls trackPosition before inflating its layout.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yevpc7Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackPosition(0.04673189F, -519029179, 6133750883025071243L);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_yevpc7);
    }


    /**
     * The body is empty; the int is not read.
     */
    public static void seekTo(int trackPosition) {

    }

    /**
     * Returns a constant for any float, int and long.
     */
    public static long trackPosition(float seekTo, int seekTo1, long seekTo2) {
        return 9170507001516577014L;
    }

}

/*
 * Shows one screen, calling computeSalt in onCreate and discarding its result before inflating the
 * layout.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ybhiutd1Activity extends Activity {

    /**
     * Takes no input and returns one constant long.
     */
    public static long computeSalt() {
        return 8606447980435625627L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSalt();
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_ybhiutd1);
    }
}

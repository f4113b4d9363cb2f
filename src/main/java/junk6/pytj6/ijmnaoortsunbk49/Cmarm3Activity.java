/*
 * Displays one screen: onCreate runs the base setup, calls isReady with literals and ignores its
 * answer, then inflates the layout.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cmarm3Activity extends Activity {

    /**
     * Yields true whatever is passed.
     */
    public static boolean isReady(float scale, int count, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.23827195f, -532979562, "nrwdhe");
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_cmarm3);
    }
}

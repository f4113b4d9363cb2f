/*
 * Shows a fixed layout when the activity is created, then calls getLimit and discards its constant
 * int result.
 */
package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ufmrgok8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_ufmrgok8);
        getLimit();
    }

    /**
     * Takes no input and returns the same int on every call.
     */
    public static int getLimit() {
        return 1232632096;
    }
}

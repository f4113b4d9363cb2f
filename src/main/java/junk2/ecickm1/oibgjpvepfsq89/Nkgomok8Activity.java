/*
 * An Android screen that calls saveNote before inflating its layout.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nkgomok8Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveNote(0.17571360031249394, -1385595701);

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_nkgomok8);
    }


    /**
     * Returns the same int for both flag values and any double.
     */
    public static int noteColor(boolean saveNote, double saveNote1) {
        return -860125988;
    }

    /**
     * The body is empty: the double and int are not stored anywhere, so nothing persists between
     * calls.
     */
    public static void saveNote(double saveNote, int noteColor) {

    }

}

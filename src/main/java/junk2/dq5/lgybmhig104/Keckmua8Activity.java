/*
 * An Android screen whose onCreate calls validateInput with fixed values before inflating its
 * layout.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Keckmua8Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(0.4986554483690878, 0.07397711F, "tlx");

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_keckmua8);
    }


    /**
     * Returns a fixed float that does not depend on the input.
     */
    public static float readWeight(double validateInput) {
        return 0.5932871F;
    }

    /**
     * Always true: none of the three arguments is read, so a null string cannot make it throw.
     */
    public static boolean validateInput(double readWeight, float validateInput1, String validateInput2) {
        return true;
    }

}

/*
 * An Android screen that calls isFavorite with fixed values in onCreate, then inflates its layout;
 * the static helpers return constants and read none of their arguments.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nyjjrr2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFavorite(0.5641789F, 0.6877409464690215);

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_nyjjrr2);
    }


    /**
     * True for any float and double.
     */
    public static boolean isFavorite(float normalizeScore, double normalizeScore1) {
        return true;
    }

    public static long contactId(boolean normalizeScore) {
        return 4593158493859950459L;
    }

    /**
     * Returns one fixed long, so different contactId inputs map to the same key.
     */
    public static long lookupKey(float contactId, long contactId1) {
        return -8479601546796093121L;
    }

}

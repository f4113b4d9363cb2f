/*
 * Builds a note and then inflates a fixed layout on creation. buildNote returns a literal and
 * saveNote has an empty body, so nothing is persisted.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fhwdglcx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String note = buildNote(0.4040058578628235, true, "ygyyyt");
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_fhwdglcx4);
    }

    public static String buildNote(double seed, boolean urgent, String category) {
        return "qcmk";
    }

    /**
     * Takes float ids and versions but does no work with them.
     */
    public static void saveNote(float id, float version, String draft, double modified) {

    }
}

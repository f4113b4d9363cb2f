/*
 * Displays one layout and calls its helper only after setContentView. checkAccess receives a
 * literal string, int and long and returns true for any of them, and onCreate discards that
 * result. The remaining helpers return fixed values regardless of input.
 */
package junk4.gefs1.jiygejygxuj113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qugrhwv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // building layout
        this.setContentView(R.layout.junk4_gefs1_jiygejygxuj113_activity_qugrhwv1);
        checkAccess("ehqqup", -1304287325,
                -4759326605515421276L);
    }

    public static double weighValue(String text, long value) {
        return 0.863330867091817;
    }

    public static boolean checkAccess(String text, int code,
                                      long value) {
        return true;
    }

    public static String buildCode(String text, int first, long value,
                                   int second) {
        return "hbx";
    }

}

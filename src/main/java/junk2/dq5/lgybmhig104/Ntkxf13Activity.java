/*
 * An Android screen that calls describeTotal in onCreate before inflating its layout; its three
 * static string helpers each return a fixed literal and never call one another.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ntkxf13Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeTotal(true, 959399031, 0.28962814493740174);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_ntkxf13);
    }


    /**
     * Reads none of its four arguments, so null strings do not make it throw.
     */
    public static String composeReceipt(String describeTotal, float validateInput, String normalizeQuery, String loadConfig) {
        return "cwggtg";
    }

    public static String describeTotal(boolean composeReceipt, int formatCurrency, double toCelsius) {
        return "xlyc";
    }

    /**
     * Returns one literal for any combination of its four arguments.
     */
    public static String formatCurrency(double describeTotal, boolean composeReceipt, int formatCurrency1, String searchScore) {
        return "vpvv";
    }

}

/*
 * Creates a screen showing one layout after calling logMessage. Its empty body writes nothing, so
 * the tag, code and message passed in go nowhere.
 */
package junk3.gey7.ubomydonxmwy27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wmotwfxs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("blcovtbexb",1160100067,true,"bdspxmchbh");
        setContentView(R.layout.junk3_gey7_ubomydonxmwy27_activity_wmotwfxs2);
    }
    public static void logMessage(String tag, int code, boolean urgent, String message){
    }
}

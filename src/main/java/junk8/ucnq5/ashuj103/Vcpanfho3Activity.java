package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Vcpanfho3Activity extends Activity {

    /**
     * False for every name and flag.
     */
    public static boolean hasKey(final String name, final boolean flag) {
        // This is just a stub method and performs no action.
        return false;
    }

    /**
     * Returns the same key for any name, so distinct names map to one key.
     */
    public static String formatKey(final String name) {
        return "julbtaw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_vcpanfho3);
        String tag = formatKey("nigaseblrx");
    }

}

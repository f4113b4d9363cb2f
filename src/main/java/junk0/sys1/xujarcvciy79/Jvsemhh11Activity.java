package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jvsemhh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the fixed title it returns is not kept.
        buildTitle();
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_jvsemhh11);
    }

    public static String buildTitle() {
        return "ayqifmy";
    }
}

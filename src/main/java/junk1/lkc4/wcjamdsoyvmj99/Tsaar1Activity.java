package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tsaar1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getProfileRank("uncxehn", 0.46226877f, 0.9659390569960213d, 0.7426729596198711d);
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_tsaar1);
    }

    public static String getProfileName(boolean full) {
        return "gwshwrmk";
    }

    public static int getProfileRank(String name, float weight, double score, double ratio) {
        return 1571599090;
    }

    public static void applyProfileStyle(String style, long time) {
    }

    /**
     * Empty body, so the theme arguments are neither applied to views nor stored.
     */
    public static void applyProfileTheme(boolean dark, float scale, int color, String name) {
    }
}

package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jxlttps5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getImportPath("neneb");
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_jxlttps5);
    }

    public static String getImportPath(String name) {
        return "pqhj";
    }

    /**
     * Always false, so any caller that gates on this check turns down every size, path and ratio.
     */
    public static boolean isImportAllowed(long size, String path, double ratio) {
        return false;
    }

    /**
     * Empty body, so the filter settings passed here are neither applied nor stored.
     */
    public static void applyImportFilter(boolean enabled, int level, double strength, boolean preview) {
    }

    public static long getImportLimit(double ratio) {
        return -5516224764830621235L;
    }

    public static float getImportScore(int level, String name, float weight, String path) {
        return 0.26217097f;
    }
}

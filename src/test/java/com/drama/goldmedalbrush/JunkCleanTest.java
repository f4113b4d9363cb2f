package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import app.ringtone.setting.RingtoneSettingModule;
import junk.scanner.AppJunkInfo;
import junk.scanner.ScanListener;
import manager.AdLoader;
import qlib.core.system.R;
import qlib.core.system.junk.activity.QfqCleanRomActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import qlib.core.system.junk.database.PathDatabase;

/** The junk scan page (QfqJunkActivity over JunkScanController) finds an app's cache and hands it to the cleaner (QfqCleanRomActivity), which deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class JunkCleanTest {

    /** Installs another app, com.example.junky, and makes its external cache folder. */
    private static File installAppWithExternalCache(Application app) {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.junky";
        other.applicationInfo = new android.content.pm.ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        ((ShadowPackageManager) shadowOf(app.getPackageManager())).installPackage(other);
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.junky/cache");
        assertTrue(cache.mkdirs() || cache.isDirectory());
        return cache;
    }

    @Test
    public void scanFindsAppCacheAndClearHandsItToTheCleaner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Another installed app with 5000 bytes in its external cache.
        File cache = installAppWithExternalCache(app);
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.tmp"))) {
            out.write(new byte[5000]);
        }

        QfqJunkActivity page = Robolectric.buildActivity(QfqJunkActivity.class).setup().get();
        View clear = page.findViewById(R.id.btn_clear);
        // Bounded wait for the scan (background thread, results posted to the main looper).
        long end = System.currentTimeMillis() + 15_000;
        while (clear.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("scan never ended", View.VISIBLE, clear.getVisibility());

        clear.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QfqCleanRomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5000L, next.getLongExtra("TOTAL_JUNK_FILE_SIZE", -1));
        ArrayList<String> paths = next.getStringArrayListExtra("SELECTED_JUNK_PATH");
        assertTrue(String.valueOf(paths), paths.contains(cache.getAbsolutePath()));
        assertTrue(page.isFinishing());

        // The cleaner deletes what it was handed (bounded: 10 s of real time).
        Robolectric.buildActivity(QfqCleanRomActivity.class, next).setup();
        end = System.currentTimeMillis() + 10_000;
        File junk = new File(cache, "a.tmp");
        while (junk.exists() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(!junk.exists());
    }

    @Test
    public void progressWithDatabasePathsEndsAtAHundred() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An installed app with an external cache and one more junk path in the path database.
        File cache = installAppWithExternalCache(app);
        PathDatabase.get(app).getFilePath().insert("com.example.junky",
                new File(Environment.getExternalStorageDirectory(), "junky/log").getAbsolutePath());

        // The scan as the junk page starts it, its listener keeping each progress percentage.
        List<Integer> percents = new ArrayList<>();
        boolean[] done = {false};
        AdLoader.getInstance().load(app, new ScanListener() {
            @Override
            public void onTotalSize(long totalSize) {
                done[0] = true;
            }

            @Override
            public void onProgress(int progress, String path, long size) {
                percents.add(progress);
            }

            @Override
            public void onAppFound(AppJunkInfo info) {
            }
        });
        long end = System.currentTimeMillis() + 15_000;
        while (!done[0] && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("scan never ended", done[0]);
        assertEquals("[50, 100]", percents.toString());
    }
}

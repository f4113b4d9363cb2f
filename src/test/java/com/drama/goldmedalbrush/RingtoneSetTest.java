package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.provider.MediaStore;
import android.content.ContentValues;
import android.net.Uri;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.dialer.core.popup.RingDownloadPopup;
import app.dialer2.RingtoneUtils;
import app.ringtone.setting.RingtoneSettingModule;

/** A ringtone fetched for the RINGTONE tab is saved and becomes the phone's ringtone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class RingtoneSetTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void allowWriteSettings(boolean allowed) {
        android.app.AppOpsManager ops = activity.getSystemService(android.app.AppOpsManager.class);
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(),
                activity.getPackageName(), allowed ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void fetchedRingIsCopiedAndSetAsTheDefaultRingtone() throws Exception {
        allowWriteSettings(true);
        // A ring already in the app's cache ("local_dialer") is copied rather than downloaded.
        File source = new File(activity.getCacheDir(), "local_dialer/bell.aac");
        source.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(new byte[]{1, 2, 3, 4});
        }

        // The media store already lists the ring's download path (the fake media store lets no
        // app write _data, so the row is made as the system scanner would).
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "bell.aac");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/" + activity.getPackageName() + "/ring/");
        Uri listed = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        String name;
        try (Cursor cursor = activity.getContentResolver().query(listed, null, null, null, null)) {
            cursor.moveToFirst();
            name = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)))
                    .getName().replace(".aac", ""); // the store's unique name for it
        }

        new RingDownloadPopup(activity).downloadRing(source.getAbsolutePath(), name);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        File saved = new File(String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(), activity.getPackageName(), name));
        assertEquals(4, saved.length());
        String ringtone = Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE);
        assertNotNull(ringtone);
        assertEquals(listed.toString(), ringtone);
    }

    @Test
    public void withoutWriteSettingsTheSettingsScreenIsAskedFor() {
        allowWriteSettings(false);
        RingtoneUtils.requestRingtone(activity, true, "/sdcard/x.aac");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());
        assertEquals(null, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }
}

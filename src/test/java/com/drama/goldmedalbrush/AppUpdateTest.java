package com.drama.goldmedalbrush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import app.download.ApkDownloadService;
import app.home.R;
import app.ui.UpdateDialog;
import app.update.model.UpdateInfo;

/** The update dialog starts ApkDownloadService, which downloads the APK and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private static UpdateInfo info(int must, String apk) throws Exception {
        UpdateInfo info = new UpdateInfo();
        for (String[] f : new String[][] {{"must", null}, {"content", "修复问题"}, {"apk", apk}}) {
            Field field = UpdateInfo.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            if (f[1] == null) {
                field.setInt(info, must);
            } else {
                field.set(info, f[1]);
            }
        }
        return info;
    }

    @Test
    public void confirmDownloadsTheApkAndOpensTheInstaller() throws Exception {
        byte[] apk = new byte[20_000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int[] requests = {0};
        server.createContext("/app.apk", ex -> {
            // the second reply is chunked: a length of 0 sends no Content-Length
            ex.sendResponseHeaders(200, requests[0]++ == 0 ? apk.length : 0);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            UpdateDialog dialog = new UpdateDialog(host, info(0, url));
            dialog.show();
            ((Button) dialog.findViewById(R.id.positiveButton)).performClick();
            assertFalse(dialog.isShowing());
            Intent start = shadowOf(host).getNextStartedService();
            assertNotNull(start);
            assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
            assertEquals(url, start.getStringExtra("appurl"));

            // the device has 400 MB free on its external files folder
            Application app = RuntimeEnvironment.getApplication();
            ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 100_000, 100_000);
            ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100_000, 100_000, 100_000);
            ApkDownloadService service = Robolectric.buildService(ApkDownloadService.class, start).create().get();
            service.onStartCommand(start, 0, 1);
            Intent install = awaitInstaller(app);
            assertNotNull("installer not opened", install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File file = ApkDownloadService.getApkFile(service);
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertTrue(shadowOf(service).isStoppedBySelf());

            // a reply of unknown length is complete when it ends too
            Robolectric.buildService(ApkDownloadService.class, start).create().get().onStartCommand(start, 0, 2);
            assertNotNull("installer not opened for a reply of unknown length", awaitInstaller(app));
        } finally {
            server.stop(0);
        }
    }

    private static Intent awaitInstaller(Application app) throws InterruptedException {
        Intent install = null;
        for (int i = 0; i < 250 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
            install = shadowOf(app).getNextStartedActivity();
        }
        return install;
    }

    @Test
    public void forcedUpdateStaysOpenAndStartsOneDownload() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(host, info(1, "http://127.0.0.1:1/app.apk"));
        dialog.show();
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());
        Button confirm = dialog.findViewById(R.id.positiveButton);
        confirm.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("正在下载更新...", confirm.getText().toString());
        assertNotNull(shadowOf(host).getNextStartedService());
        confirm.performClick();
        assertNull(shadowOf(host).getNextStartedService());
    }
}

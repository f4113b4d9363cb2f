package com.drama.goldmedalbrush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.async.TaskRunner;
import app.cache.CacheEntry;
import app.client.main.widget.round.RoundImageView2;
import app.file.FileModelLoaderFactory;
import app.options.Options;
import app.pool.ByteArrayPool;
import app.ringtone.setting.RingtoneSettingModule;
import app.rules.ScriptCall;
import okio.Buffer;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/** Library pieces other code calls (task runner, script rules, buffer pool, disk relay cache, rounded clip). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class LibraryPiecesTest {

    @Test
    public void taskRunnerWorksInTheBackgroundAndDeliversOnTheMainThread() throws Exception {
        List<String> seen = new ArrayList<>();
        TaskRunner.start(() -> seen.add("prepare"),
                () -> Looper.myLooper() == Looper.getMainLooper() ? "main" : "worker",
                result -> seen.add(result + (Looper.myLooper() == Looper.getMainLooper() ? "->main" : "->other")));
        TaskRunner.<String>start(() -> { }, () -> { throw new IOException("offline"); }, seen::add);
        long end = System.currentTimeMillis() + 5000;
        while (seen.size() < 3 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertEquals("prepare", seen.get(0));
        assertTrue(seen.toString(), seen.contains("worker->main"));
        assertTrue(seen.toString(), seen.contains(null)); // a failing worker delivers null
    }

    @Test
    public void tidRulesAreParsedAndTracked() throws Exception {
        List<ScriptCall> calls = ScriptCall.parseRules(new JSONObject()
                .put("name", "loc:setResult('tid', 'login', '42');loc:openweb('https://x');nothing('a')"));
        assertEquals(2, calls.size()); // an unknown action is skipped
        assertArrayEquals(new String[]{"tid", "login", "42"}, calls.get(0).getArgs());
        ScriptCall.applyTid(calls.get(0));
        ScriptCall.applyTid(calls.get(1)); // not a tid rule: ignored
        SharedPreferences tracked = RuntimeEnvironment.getApplication().getSharedPreferences("event_tracker", 0);
        assertEquals("42", tracked.getString("login", null));
        assertEquals(1, tracked.getAll().size());
    }

    @Test
    public void bufferPoolReusesOnlyItsOwnSizeAndKeepsAtMost32() {
        ByteArrayPool pool = ByteArrayPool.getInstance();
        byte[] first = pool.acquireBytes();
        assertEquals(64 * 1024, first.length);
        pool.releaseBytes(first);
        assertSame(first, pool.acquireBytes());
        pool.releaseBytes(new byte[100]); // another size is not kept
        assertEquals(64 * 1024, pool.acquireBytes().length);

        List<byte[]> released = new ArrayList<>();
        for (int i = 0; i < 33; i++) {
            released.add(new byte[64 * 1024]);
            pool.releaseBytes(released.get(i));
        }
        for (int i = 0; i < 32; i++) {
            assertSame(released.get(i), pool.acquireBytes());
        }
        assertNotSame(released.get(32), pool.acquireBytes()); // the 33rd was dropped
    }

    @Test
    public void relayCacheServesTheUpstreamAndReadsItBackFromDisk() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "relay");
        byte[] body = new byte[20_000];
        new java.util.Random(7).nextBytes(body);
        ByteString meta = ByteString.encodeUtf8("GET /video.mp4");
        CacheEntry entry = CacheEntry.create(file, new Buffer().write(body), meta, 1024);
        // Read before committing: the file is still marked dirty and can't be opened.
        Source first = entry.newSource();
        Buffer got = new Buffer();
        got.write(first, 5000);
        assertThrows(IOException.class, () -> CacheEntry.openExisting(file));
        got.writeAll(first);
        first.close();
        assertArrayEquals(body, got.readByteArray());

        CacheEntry reopened = CacheEntry.openExisting(file);
        assertEquals(meta, reopened.getMetadata());
        assertArrayEquals(body, Okio.buffer(reopened.newSource()).readByteArray());
        // The file decoder hands back the file it is given.
        assertSame(file, new FileModelLoaderFactory().decode(file, 1, 1, new Options()).get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundImageClipsItsPictureToTheLayoutRadius() {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_drama_guide_2_image_item, null);
        RoundImageView2 image = page.findViewById(R.id.iv_image);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        image.setCornerRadius(30);
        image.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        image.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        assertEquals(0xFFDDDDDD, drawn.getPixel(1, 1)); // the corner shows the background, not the picture
        assertEquals(Color.RED, drawn.getPixel(50, 1));
    }
}

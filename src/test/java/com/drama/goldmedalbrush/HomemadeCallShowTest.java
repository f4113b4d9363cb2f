package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.client.data.model.ApiResponse;
import app.dialer.core.ui.adapter.VerifyTabFragment;
import app.dialer.module.feature.show.activity.CustomDialerActivity;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import cache.DataCache;
import cn.app_dialer.library.R;

/** The homemade call-show page lists the phone's videos; one opens in the detail pager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class HomemadeCallShowTest {

    /** The device's media store (the host has none): one SQLite table of videos. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table video (_id integer primary key, _data text, _display_name text,"
                    + " date_modified integer, mime_type text, _size integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("video", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("video", null, values)));
        }

        // The page only reads and inserts.
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    private Application app;

    @Before
    public void setUp() {
        assertTrue(LocalBackend.reset());
        app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        DataCache.getInstance().remove("LOCAL_VIDEO"); // process-wide: a previous test's hand-over
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
    }

    private void addVideo(String name, String mime, long modified, long size) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, "/sdcard/DCIM/" + name);
        v.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Video.Media.DATE_MODIFIED, modified);
        v.put(MediaStore.Video.Media.MIME_TYPE, mime);
        v.put(MediaStore.Video.Media.SIZE, size);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static FragmentActivity verifyPage(VerifyTabFragment verify) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, verify).commitNow();
        return host;
    }

    @Test
    public void bannerOpensTheLocalVideosAndAVideoOpensInTheDetailPager() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        addVideo("beach.mp4", "video/mp4", 100, 5000);
        addVideo("party.final.mp4", "video/mp4", 200, 8000);
        addVideo("broken.mp4", "video/mp4", 300, 0);      // empty file: left out
        addVideo("photo.jpg", "image/jpeg", 400, 3000);   // not a video type: left out

        VerifyTabFragment verify = VerifyTabFragment.newInstance();
        FragmentActivity host = verifyPage(verify);
        verify.getView().findViewById(R.id.banner).performClick();
        Intent local = shadowOf(host).getNextStartedActivity();
        assertNotNull("the banner opens the local video page", local);
        assertEquals(CustomDialerActivity.class.getName(), local.getComponent().getClassName());

        // Newest first, without the extension.
        CustomDialerActivity page = Robolectric.buildActivity(CustomDialerActivity.class, local).setup().get();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        List<?> videos = (List<?>) DataCache.getInstance().get("LOCAL_VIDEO");
        assertEquals("party.final", ((ApiResponse.Show) videos.get(0)).getTitle());
        assertEquals("/sdcard/DCIM/beach.mp4", ((ApiResponse.Show) videos.get(1)).getVideo());

        // Picking one opens the detail pager (type 5: local videos) on it, where it is set.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle args = detail.getBundleExtra("argument_bundle");
        assertEquals(5, args.getInt("DIALER_SHOW_TYPE"));
        assertEquals(1, args.getInt("BUNDLE_CURRENT_ITEM_POS"));
        ShowDetailActivity pager = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(2, ((RecyclerView) pager.findViewById(R.id.detail_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void withoutVideoAccessTheBannerAsksFirstAndTheListShowsThePermissionTip() {
        VerifyTabFragment verify = VerifyTabFragment.newInstance();
        FragmentActivity host = verifyPage(verify);
        verify.getView().findViewById(R.id.banner).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(host).getNextStartedActivity());
        // The dialog says what it asks for and has a word on its button.
        android.view.ViewGroup dialog = (android.view.ViewGroup) verify.getChildFragmentManager().findFragmentByTag("showPermission").getView();
        assertEquals(app.getString(R.string.storage_permission), ((android.widget.TextView) dialog.getChildAt(0)).getText().toString());
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tv_go_setting)).getText().length() > 0);

        CustomDialerActivity page = Robolectric.buildActivity(CustomDialerActivity.class).setup().get();
        android.widget.TextView tip = page.findViewById(R.id.tv_tips);
        assertEquals(app.getString(R.string.storage_permission), tip.getText().toString());
    }
}

package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.client.data.model.ApiResponse;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.ringtone.setting.RingtoneSettingModule;
import dialer.ringtone.setting.ui.setting.popup.RingSetResultPopup;
import cn.app_dialer.library.R;
import data.AppConfigHolder;
import event.EventMessage;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The detail page's "set" button makes the video the call show and its sound the ringtone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class SetCallShowTest {

    private static final String[] RUNTIME = {
            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
            "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_CONTACTS",
            "android.permission.READ_CALL_LOG"};

    private final List<String> events = new ArrayList<>();
    private Application app;
    private File video;

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event.name);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        assertNull(AdTestEnv.initAdSdk());
        // Every permission the flow checks (runtime ones, overlay, notification listener, write settings).
        shadowOf(app).grantPermissions(RUNTIME);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x.L");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        EventBus.getDefault().register(this);
        // The show's video, already in the app's download cache ("local_dialer"): a tiny mp4 whose
        // one track is AAC sound, made with isoparser.
        ByteArrayOutputStream adts = new ByteArrayOutputStream();
        for (int i = 0; i < 20; i++) { // ADTS frames: AAC LC, 44.1 kHz, stereo, 15 bytes each
            adts.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, (byte) 0xFF, (byte) 0xFC});
            adts.write(new byte[8]);
        }
        Movie movie = new Movie();
        movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(adts.toByteArray())));
        Container mp4 = new DefaultMp4Builder().build(movie);
        video = new File(app.getCacheDir(), "local_dialer/show.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            mp4.writeContainer(out.getChannel());
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Opens the detail page on one show and taps its "set" button. */
    private ShowDetailActivity tapSet(String title, int id) throws Exception {
        ApiResponse.Show show = new ApiResponse.Show();
        show.setId(id);
        show.setLabelId(1);
        show.setTitle(title);
        show.setVideo(video.getAbsolutePath());
        show.setCanPlay(true);
        show.setStar(new ApiResponse.Star());
        ArrayList<ApiResponse.Show> list = new ArrayList<>();
        list.add(show);
        Bundle args = new Bundle();
        args.putInt("DIALER_SHOW_TYPE", 1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", list);
        Intent intent = new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", args);
        ShowDetailActivity page = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        RecyclerView pager = page.findViewById(R.id.detail_recyclerview);
        View set = pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setPRingBtn);
        // The set button is on the page, with its word.
        assertTrue(set.isShown() && set.getHeight() > 0 && set.getBottom() <= pager.getHeight());
        assertEquals("设为来电秀", set.getContentDescription());
        set.performClick();
        return page;
    }

    @Test
    public void setButtonSavesTheCallShowAndMakesItsSoundTheRingtone() throws Exception {
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[8]);
        // The media store lists the audio file the merge writes (the fake store lets no app write
        // _data and names each file uniquely, so the show's "title-id" follows the name it gave).
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "海边.aac");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/" + app.getPackageName() + "/audio/");
        Uri listed = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        String name;
        try (Cursor c = app.getContentResolver().query(listed, null, null, null, null)) {
            c.moveToFirst();
            name = new File(c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))).getName();
        }

        List<String> tabs = new ArrayList<>();
        BottomTabManager.getInstance().observer(tabs::add); // the main shell's tab requests
        // a set that failed earlier in the session does not take the withdraw offer away
        new RingSetResultPopup(Robolectric.buildActivity(android.app.Activity.class).setup().get(), false, false);
        ShowDetailActivity page = tapSet("海边", Integer.parseInt(name.substring("海边-".length(), name.length() - ".aac".length())));
        AdTestEnv.waitFor(() -> events.contains("START_CALL_LISTENER"), 10_000);

        // The call show: the video copied into the app's files and recorded with its audio.
        File saved = new File(AppConfigHolder.getInstance().getConfig().getVideoLocalPath());
        assertEquals(new File(app.getExternalFilesDir(null), "video/" + name.replace(".aac", ".mp4")), saved);
        assertEquals(video.length(), saved.length());
        // The merge kept the video's sound track; that file is now the phone's ringtone.
        File audio = new File(AppConfigHolder.getInstance().getConfig().getAudioLocalPath());
        assertEquals(name, audio.getName());
        assertEquals("soun", MovieCreator.build(audio.getAbsolutePath()).getTracks().get(0).getHandler());
        assertEquals(listed.toString(), Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        // The success popup starts the call listener; closing it closes the page for the RINGTONE tab.
        assertTrue(events.contains("START_CALL_LISTENER"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(page.isFinishing());
        // with the show tab configured its button offers the withdraw; the close button just closes
        android.view.View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("去提现", ((android.widget.TextView) popup.findViewById(R.id.btn01)).getText().toString());
        popup.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(page.isFinishing());
        assertEquals("[RINGTONE]", tabs.toString());
    }

    @Test
    public void videoWithoutSoundIsRefused() throws Exception {
        ShadowSettings.setCanDrawOverlays(false); // lets blankj's ToastUtils use a system toast
        tapSet("静音", 8);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        android.widget.TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("该视频文件不存在音频,请检查视频源", toast.getText().toString());
        assertFalse(new File(app.getExternalFilesDir(null), "video/静音-8.mp4").exists()); // no copy, no record
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }
}

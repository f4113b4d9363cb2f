package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.client.data.model.LocalMediaRecord;
import app.dialer.core.popup.FloatingCallView;
import app.ringtone.setting.RingtoneSettingModule;
import cn.app_dialer.library.R;
import com.tencent.mmkv.MMKV;
import data.AppConfigHolder;
import data.VideoRepository;
import event.EventMessage;

/** Once a call show is set, an incoming call gets the call-show overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class IncomingCallOverlayTest {

    private final List<DataSource> played = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(10000, 0);
        });
    }

    private void start() {
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The call state as the system broadcasts it to an app holding the phone permissions. */
    private void callState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        app.sendBroadcast(intent, Manifest.permission.READ_PHONE_STATE);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private String setCallShow() {
        String video = app.getFilesDir() + "/default.mp4";
        AppConfigHolder.getInstance().save(new LocalMediaRecord(null, null, video, null));
        return video;
    }

    private FloatingCallView overlay() {
        FloatingCallView view = new FloatingCallView(app);
        view.setListener(new FloatingCallView.FloatingCallListener() {
            @Override
            public void onAnswer() {
                calls.add("answer");
            }

            @Override
            public void onEndCall() {
                calls.add("end");
            }

            @Override
            public void onVideoUnavailable() {
                calls.add("none");
            }
        });
        return view;
    }

    private List<View> windows() {
        WindowManager wm = app.getSystemService(WindowManager.class);
        return ((ShadowWindowManagerImpl) shadowOf(wm)).getViews();
    }

    @Test
    public void ringingCallShowsTheCallShowOnceOneIsSetAndTheEndOfTheCallRemovesIt() {
        MMKV.initialize(app);
        AppConfigHolder.getInstance().save(new LocalMediaRecord()); // no call show yet
        start();
        callState(TelephonyManager.EXTRA_STATE_RINGING, "13700000000");
        assertTrue(windows().isEmpty()); // nothing listens

        String video = setCallShow();
        EventBus.getDefault().post(new EventMessage("START_CALL_LISTENER", null)); // as the success popup does
        callState(TelephonyManager.EXTRA_STATE_RINGING, null); // the copy without the number
        callState(TelephonyManager.EXTRA_STATE_RINGING, "13700000000");
        assertEquals(1, windows().size());
        assertEquals("13700000000", ((TextView) windows().get(0).findViewById(R.id.number_tv)).getText().toString());
        assertEquals(DataSource.toDataSource(video), played.get(played.size() - 1));

        callState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertTrue(windows().isEmpty());
    }

    @Test
    public void callShowSetBeforeTheStartIsListenedForFromTheStart() {
        MMKV.initialize(app);
        setCallShow();
        start();
        callState(TelephonyManager.EXTRA_STATE_RINGING, "13700000000");
        assertEquals(1, windows().size());
    }

    @Test
    public void storedVideoPlaysOverTheCallAndEndCallRemovesIt() {
        start();
        // A number without a video (and no default video) gets no overlay.
        overlay().showCallView("13900000000");
        assertEquals("none", calls.get(0));
        assertTrue(windows().isEmpty());

        String video = app.getFilesDir() + "/show.mp4";
        VideoRepository.insert(app, new LocalMediaRecord(null, "13800000000", video, null));
        overlay().showCallView("13800000000");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(1, windows().size());
        View window = windows().get(0);
        assertEquals("13800000000", ((TextView) window.findViewById(R.id.number_tv)).getText().toString());
        assertEquals(DataSource.toDataSource(video), played.get(played.size() - 1));

        window.findViewById(R.id.end_call).performClick();
        assertTrue(windows().isEmpty());
        assertEquals("end", calls.get(1));
    }
}

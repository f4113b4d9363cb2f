package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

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
import data.VideoRepository;

/** Job D11: an incoming call from a number with a call-show video gets the video overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class IncomingCallOverlayTest {

    private final List<DataSource> played = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(10000, 0);
        });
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
    public void storedVideoPlaysOverTheCallAndEndCallRemovesIt() {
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

package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.drama.client.module.dao.WatchRecordProperties;
import app.drama.client.module.ui.detail.DramaDetailActivity;
import app.galterel.AdLoaderHolder;
import app.ringtone.setting.RingtoneSettingModule;
import database.DatabaseManager;
import entity.WatchRecord;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.service.QfqService;

/** Play a drama in DramaDetailActivity, with the episode unlock and the follow button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DramaDetailTest {

    private static final long DRAMA_ID = 1001; // first drama of the content catalogue

    @Before
    public void setUp() {
        // The start as the privacy screen and the splash run it: agree, then the SDK start with the
        // ad config it fetches.
        AdTestEnv.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        assertTrue(AdTestEnv.awaitAdConfig());
        if (QfqService.getInstance().getSdkInfo() == null) {
            QfqService.getInstance().setSdkInfo(new QfqSdkInfo());
        }
        // The config service: 2 free episodes, then 2 per unlock by reward video (unlockType 1).
        AdLoaderHolder.getInstance().setConfigLoader(new QfqConfigInterfaceLoader() {
            @Override
            public void fetchAbTestData(int testId, IConfigResponseListener listener) {
                listener.onResponse(null);
            }

            @Override
            public void fetchFunctionConfigData(IConfigResponseListener listener) {
                try {
                    listener.onResponse(new JSONObject("{\"freevideoControl\":{\"freeVideo\":2,\"lockVideo\":2,\"unlockvideo_adtype\":1}}"));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void fetchWithdrawConfigData(IConfigResponseListener listener) {
                listener.onResponse(null);
            }
        });
    }

    private static void idle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static DramaDetailActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity.class)
                .putExtra("drama_id", DRAMA_ID).putExtra("drama_index", index);
        DramaDetailActivity activity = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void freeEpisodePlaysAndFollowIsStored() {
        DramaDetailActivity activity = open(1);
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_block).getVisibility());

        activity.findViewById(R.id.tv_follow).performClick();
        idle();
        WatchRecord record = DatabaseManager.getInstance().getDaoSession().getWatchRecordDao().queryBuilder()
                .where(WatchRecordProperties.Properties.Id.eq(DRAMA_ID)).unique();
        assertNotNull(record);
        assertEquals(1, record.getFollowStatus());
    }

    @Test
    public void lockedEpisodeIsUnlockedByTheRewardVideo() {
        DramaDetailActivity activity = open(4); // episodes 1-2 are free
        View block = activity.findViewById(R.id.ll_block);
        assertEquals(View.VISIBLE, block.getVisibility());

        block.findViewById(R.id.tv_unlock).performClick();
        idle();
        assertEquals(View.GONE, block.getVisibility());
        assertEquals(2, DatabaseManager.getInstance().getSession().getUnlockDao().queryBuilder().list().size());
    }
}

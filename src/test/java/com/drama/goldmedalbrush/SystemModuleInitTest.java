package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ad.loader.adapter.AdLoaderAdapter;
import ad.loader.adapter.NetworkLoaderImpl;
import app.ringtone.setting.RingtoneSettingModule;
import manager.AdLoader;
import qlib.core.system.QfqSystemInitializer;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/** QfqSystemInitializer (androidx.startup) starting the system module, and QfqBatteryReceiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class SystemModuleInitTest {

    @Test
    public void sdkInfoStartsTheModuleAndBatteryBroadcastsReachIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Before the privacy agreement the module waits for the SDK info.
        new QfqSystemInitializer().create(app);
        AdLoader module = AdLoader.getInstance();
        assertNull(module.getContext());

        // The SDK announces itself (LoginManager.publishSdkInfo) with the app closed: the network loader only.
        QfqSdkInfo closed = new QfqSdkInfo();
        closed.setAppOpen(false);
        closed.setQfqAdLoader(new AdLoaderAdapter());
        QfqNetworkLoader network = new NetworkLoaderImpl();
        closed.setQfqNetworkLoader(network);
        QfqBaseInitializer.notifySdkInitSuccess(closed);
        assertSame(app, module.getContext());
        assertSame(network, module.getNetworkLoader());
        assertNull(module.getAdLoader());

        // With the app open the ad loader is handed over too.
        QfqSdkInfo open = new QfqSdkInfo();
        open.setAppOpen(true);
        AdLoaderAdapter ads = new AdLoaderAdapter();
        open.setQfqAdLoader(ads);
        open.setQfqNetworkLoader(network);
        QfqBaseInitializer.notifySdkInitSuccess(open);
        assertSame(ads, module.getAdLoader());

        // The battery receiver registered at start gets the system's broadcasts.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0);
        app.sendBroadcast(battery);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals(15, module.getBatteryPercent());
        assertFalse(module.isCharging());
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 200).putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals(100, module.getBatteryPercent());
        assertTrue(module.isCharging());
    }
}

package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import ad.sdk.init.AdSdkManager;
import app.ads2.AdLauncher;
import app.core.ad.data.bean.AdConfigData;
import app.device.AdConfigCache;
import app.device.AppUtils2;
import app.permission.PermissionHelper;
import app.ringtone.setting.RingtoneSettingModule;
import sdk.reward.core.AppResources;

/** The device helpers other parts rest on (ad switch, daily ad counters, device id, permission asks). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DeviceHelpersTest {

    @Test
    public void theServerAdSwitchDecidesWhetherThePopupOffersAVideo() throws Exception {
        assertNull(AdTestEnv.initAdSdk()); // the backend's config has adTurn 1
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(View.VISIBLE, videoTipOfCoinPopup(host));
        AdSdkManager.getInstance().getAdConfig().setAdTurn(0);
        try {
            assertEquals(View.INVISIBLE, videoTipOfCoinPopup(host));
        } finally {
            AdSdkManager.getInstance().getAdConfig().setAdTurn(1);
        }
    }

    private static int videoTipOfCoinPopup(AppCompatActivity host) {
        new AdLauncher().showDialog(host, 1, "{\"\":{\"\":\"8\"}}", null);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(sdk.reward.core.feature.ui.dialog.CoinPullDialogActivity.class, started)
                .setup().get().findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv).getVisibility();
    }

    @Test
    public void adCountersAreResetOnlyOnceTheirDayHasPassed() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV kv = MMKV.defaultMMKV();
        AdConfigData.AdConfigModel config = new AdConfigData().new AdConfigModel();
        // The expiry and the counters are all under the one hidden (empty) key.
        long tomorrow = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
        kv.encode("", tomorrow);
        AdConfigCache.applyConfig(config);
        assertEquals(tomorrow, kv.decodeLong("")); // day not over: left alone

        kv.encode("", 7L); // an expiry long past
        AdConfigCache.applyConfig(config);
        assertEquals(0L, kv.decodeLong("")); // reset (the hidden date pattern counts the next day from now)
    }

    @Test
    public void theDeviceIdIsMadeOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        String id = AppUtils2.getOrCreateDeviceId(app);
        assertFalse(AppUtils2.isBlank(id));
        assertEquals(id, AppUtils2.getOrCreateDeviceId(app));
    }

    @Test
    public void aSecondAskWithoutRationaleOpensTheAppsSettingsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(details);
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        packages.addIntentFilterForActivity(details, filter);
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        PermissionHelper.getInstance().requestAllPermissions(page);
        // The first ask goes to the system's permission dialog.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(page).getNextStartedActivityForResult().intent.getAction());

        PermissionHelper.getInstance().requestAllPermissions(page);
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + app.getPackageName(), next.getDataString());
    }
}

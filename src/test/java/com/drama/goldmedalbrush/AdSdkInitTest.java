package com.drama.goldmedalbrush;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import ad.sdk.init.AdSdkManager;
import ads.AdSdk;
import app.analytics2.AdSdkFactory;
import app.ads2.MsdkRewardVideoAd;
import app.ads2.RewardVideoAdapter2;
import app.core.ad.data.bean.AdConfigData;
import app.sdk.ad.common.bean.AdConfig3;

/** The ad SDK start-up fetches the server ad config and picks the platform per ad code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSdkInitTest {

    @Test
    public void initFetchesConfigAndReachesCallback() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        assertNotNull(AdSdkManager.getInstance().getAdConfig());
    }

    @Test
    public void factoryChoosesAdapterByConfiguredPlatform() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(AdSdk.getAdFactory().createReward(code(AdTestEnv.ANYTHINK_REWARD), activity) instanceof RewardVideoAdapter2);
        assertTrue(AdSdk.getAdFactory().createReward(code(AdTestEnv.REWARD), activity) instanceof MsdkRewardVideoAd);
    }

    @Test
    public void aLaterConfigWithoutACodesPositionNoLongerServesItsUnit() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfigData.AdConfigModel later = new AdConfigData().new AdConfigModel();
        later.setPosition(new ArrayList<>()); // no positions and no default platform
        try {
            AdSdkFactory.registerUnits(later);
            assertNull(AdSdk.getAdFactory().createReward(code(AdTestEnv.ANYTHINK_REWARD), activity));
        } finally {
            AdSdkFactory.registerUnits(AdSdkManager.getInstance().getAdConfig());
        }
    }

    private static AdConfig3 code(String adCode) {
        return new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
    }
}

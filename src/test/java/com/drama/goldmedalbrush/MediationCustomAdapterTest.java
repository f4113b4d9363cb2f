package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * AD13: the GroMore custom reward adapters (GDT, TopOn, Baidu), created by class name as the
 * mediation SDK creates them from its server config, load and show through their network's SDK
 * and hand load, show, reward and close to the mediation SDK's bridge calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediationCustomAdapterTest {

    private static final String[] REWARD_ADAPTERS = {
            "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo",
            "vip.qufenqian.to_adapter.QfqToCustomerVideo",
            "vip.sdk.bd_adapter.QfqBdCustomerVideo",
    };

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        GDTAdSdk.sFailCode = 0;
    }

    private GMCustomRewardAdapter load(String className) throws Exception {
        GMCustomRewardAdapter adapter = (GMCustomRewardAdapter) Class.forName(className)
                .getDeclaredConstructor().newInstance();
        GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo.Builder()
                .setRewardName("coin").setRewardAmount(20).setUserID("u1").build();
        adapter.load(activity, slot, new GMCustomServiceConfig("network-slot-1"));
        ShadowLooper.idleMainLooper();
        return adapter;
    }

    @Test
    public void eachNetworkLoadsShowsAndRewardsThroughTheBridge() throws Exception {
        for (String className : REWARD_ADAPTERS) {
            GMCustomRewardAdapter adapter = load(className);
            assertEquals(className, GMAdConstant.AdIsReadyStatus.AD_IS_READY, adapter.isReadyStatus());
            assertEquals(className, "loadSuccess", adapter.getBridgeCalls().get(0));

            adapter.getBridgeCalls().clear();
            adapter.showAd(activity);
            ShadowLooper.idleMainLooper();
            assertEquals(className,
                    List.of("show", "rewardVerify:true:20.0:coin", "complete", "closed"),
                    adapter.getBridgeCalls());
        }
    }

    @Test
    public void networkLoadFailureReachesTheBridgeAndNothingShows() throws Exception {
        GDTAdSdk.sFailCode = 5004;
        GMCustomRewardAdapter adapter = load(REWARD_ADAPTERS[0]);
        assertEquals(List.of("loadFail:5004"), adapter.getBridgeCalls());
        assertEquals(GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY, adapter.isReadyStatus());

        adapter.showAd(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loadFail:5004"), adapter.getBridgeCalls());
    }
}

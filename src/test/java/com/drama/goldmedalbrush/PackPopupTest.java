package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adsdk.core.data.model.bean.RewardAdInfo;
import com.sdk.reward.AppResources;
import com.telrevo.sdk.ui.activity.pack.BasePackActivity;
import com.telrevo.sdk.ui.activity.pack.PackRewardTextPopup;
import com.telrevo.sdk.ui.activity.pack.PopActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import adkit.core.data.report.model.AdUnitConfig;
import app.device.AdCacheStore;
import app.sdk.ads.popup.data.model.AdPopupInfo;

/**
 * The reward pop-ups the ad SDK opens (declared in the manifest, started by nothing in the
 * app): PopActivity shows its reward and its ad from the ad SDK, and its button hands the button's
 * data back; PackRewardTextPopup shows its texts, opening gives RESULT_OK, closing does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackPopupTest {

    private static final String CODE = "pop_ad_code";

    @After
    public void tearDown() {
        AdCacheStore.put(CODE, "", 0, null);
    }

    private static PopActivity startPop() {
        return startPop(true);
    }

    private static PopActivity startPop(boolean withTopButton) {
        RewardAdInfo info = new RewardAdInfo();
        info.title = "恭喜获得";
        info.hasReward = 1;
        info.rewardCount = "120";
        info.rewardUnit = "金币";
        info.adCode = CODE;
        if (withTopButton) {
            info.topButtonInfo = new RewardAdInfo.TopButtonInfo();
            info.topButtonInfo.text = "翻倍领取";
            info.topButtonInfo.data = "double";
        }
        info.extraButton = new RewardAdInfo.ExtraButton();
        info.extraButton.text = "直接领取";
        info.extraButton.data = "plain";
        info.bounceAdInfo = info.new BounceAdInfo();
        info.closeButton = new RewardAdInfo.CloseButton();
        info.closeButton.visible = 1;
        info.closeButton.data = "closed";
        // The extra's key is a hidden string, which stays empty.
        return Robolectric.buildActivity(PopActivity.class, new Intent().putExtra("", info)).setup().get();
    }

    @Test
    public void popShowsRewardAndAdThenButtonHandsBackItsData() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        AdCacheStore.put(CODE, "", 0, new AdUnitConfig("unit1", ""));
        PopActivity pop = startPop();
        TextView extra = pop.findViewById(AppResources.id.qfq_popwindow_extra_tv);
        ViewGroup ad = pop.findViewById(AppResources.id.qfq_popwindow_ad_container);

        // The ad SDK's feed ad is in the container and has shown; the reward number has run up.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("恭喜获得", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_title_tv)).getText().toString());
        // Hidden prefix "" matches, so the first character is taken as the prefix.
        assertEquals("120 金币", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_desc_tv)).getText().toString());
        assertEquals("翻倍领取", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_top_tv)).getText().toString());
        assertEquals("直接领取", extra.getText().toString());
        assertTrue(ad.getChildCount() > 0);
        assertTrue(extra.isEnabled());

        pop.findViewById(AppResources.id.qfq_popwindow_top_rl).performClick();
        assertTrue(pop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pop).getResultCode());
        assertEquals("double", shadowOf(pop).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void closeButtonHandsBackItsData() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        AdCacheStore.put(CODE, "", 0, new AdUnitConfig("unit1", ""));
        PopActivity pop = startPop();
        View close = pop.findViewById(AppResources.id.qfq_popwindow_close_rl);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(pop.isFinishing());
        assertEquals("closed", shadowOf(pop).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void popWithoutATopButtonShowsItsRewardAlone() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        AdCacheStore.put(CODE, "", 0, new AdUnitConfig("unit1", ""));
        PopActivity pop = startPop(false);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("120 金币", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_desc_tv)).getText().toString());
        assertEquals(View.GONE, pop.findViewById(AppResources.id.qfq_popwindow_top_rl).getVisibility());
    }

    @Test
    public void popWithRewardButNoCountStillShows() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        AdCacheStore.put(CODE, "", 0, new AdUnitConfig("unit1", ""));
        RewardAdInfo info = new RewardAdInfo();
        info.title = "恭喜获得";
        info.hasReward = 1;
        info.adCode = CODE;
        PopActivity pop = Robolectric.buildActivity(PopActivity.class, new Intent().putExtra("", info)).setup().get();
        assertEquals("恭喜获得", ((TextView) pop.findViewById(AppResources.id.qfq_popwindow_title_tv)).getText().toString());
        assertTrue(!pop.isFinishing());
    }

    @Test
    public void popWithoutAnAdUnitClosesAtOnce() {
        assertTrue(startPop().isFinishing());
    }

    @Test
    public void packPopupShowsTextsAndOnlyOpeningGivesOk() {
        AdPopupInfo info = new AdPopupInfo();
        info.text1 = "最高可得";
        info.text2 = "888金币";
        info.text3 = "看视频领取";
        info.topButtonInfo = new AdPopupInfo.TopButtonInfo();
        info.topButtonInfo.text = "立即领取";
        Intent intent = new Intent().putExtra(BasePackActivity.EXTRA_PACK_INFO, info);

        PackRewardTextPopup pack = Robolectric.buildActivity(PackRewardTextPopup.class, intent).setup().get();
        assertEquals("888金币", ((TextView) pack.findViewById(com.telrevo.sdk.R.id.packRewardText2Tv)).getText().toString());
        assertEquals("立即领取", ((TextView) pack.findViewById(com.telrevo.sdk.R.id.packRewardOpenIv)).getText().toString());
        pack.findViewById(com.telrevo.sdk.R.id.packRewardOpenFl).performClick();
        assertTrue(pack.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pack).getResultCode());

        PackRewardTextPopup closed = Robolectric.buildActivity(PackRewardTextPopup.class, intent).setup().get();
        closed.findViewById(com.telrevo.sdk.R.id.packRewardCloseIv).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }
}

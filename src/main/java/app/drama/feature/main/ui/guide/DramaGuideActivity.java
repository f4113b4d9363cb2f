/*
 * Shows a carousel of recommended dramas from which the user picks one to unlock and watch.
 * initPage sets up a ViewPager2 whose neighbouring cards peek in, then registers a load listener
 * whose callback requests a page of three dramas. Results reach onDramaListResult, which refills
 * the shared list and selects the middle card. Picking a card or tapping unlock either opens the
 * detail page directly or first plays a video ad, with the drama id carried through the ad
 * callback to onAdResult. Showing the screen also sends an analytics event and writes an MMKV
 * flag.
 */
package app.drama.feature.main.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.goldmedalbrush.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.client.main.ui.base.BaseActivity2;

import app.drama.client.module.ui.detail.DramaDetailActivity;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import repository.SizeFormatter;

import ads.callback.ListResultForwarder;
import ads.callback.ResponseForwarder;

import app.util3.ToastHelper;

import annotation.AttrsHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideActivity extends BaseActivity2 {

    private final String tag = DramaGuideActivity.class.getSimpleName();
    private ViewPager2 viewPager;

    private DramaGuideAdapter adapter;
    private List<DPDrama> dramaList;

    /**
     * Page last requested; recomputed on every load from the listener's arguments.
     */
    private int pageNum = 1;
    /**
     * Number of items per request, and also the key under which the load listener is registered.
     */
    private int pageSize = 3;
    /**
     * Counts page-selection callbacks; it only decides when the swipe event is sent.
     */
    private int pageIndex;

    /**
     * -1 skips the ad; 2 picks the full-screen placement, and any other value the reward
     * placement.
     */
    private int adType = -1;

    /**
     * The adType travels as the "adType" extra that initPage reads back.
     */
    public static void start(Context context, int adType) {
        context.startActivity(new Intent(context, DramaGuideActivity.class)
                .putExtra("adType", adType));
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle bundle) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        noopLong(6478549198113089536L, 0.6666411571319695, 0.38710976F);

        viewPager = (ViewPager2) findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), this::onUnlockClicked);
        junkLong(0.0073294062981779096, 1700296777);

        setupViewPager();
        // Registered after setupViewPager so that adapter and viewPager exist by the time results
        // reach showDramaList.
        SizeFormatter.getInstance().registerLoadListener(pageSize, (int i, int i2) -> {
            loadDramas(i, i2);
        });
        // Reports that the guide was shown ("展示").
        QfqStatistics.create("recommenddramas_function").params("slither","展示").send();
        junkLongMix(7106063161128623667L, -8262090561892223325L, "refb", -424001541);

        // Stores 1 under this key in the default MMKV store, marking that the guide has been
        // displayed.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide",1);

        // Without video ads the play badge is hidden; the adapter hides it on each card as well.
        if (!SdkManager.getSdkInfo().isVideoAdEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        noopLong(7182915962734048960L, 0.22409737368099902, 0.8232835F);
        // ViewPager2's first child is its internal RecyclerView; padding it by 60dp on each side
        // with clipToPadding off lets the previous and next cards show at the edges.
        View child = viewPager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(60f), 0, SizeUtils.dp2px(60f), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        junkLongMix(3671283683726551385L, 1172098435019525377L, "ratacwupnb", 466186406);
        // 设置一个页面之间的间隔
        final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Pages are scaled by the ScaleInTransformer and kept 30dp apart by the margin
        // transformer.
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30f)));
        viewPager.setPageTransformer(compositePageTransformer);
        junkString(1775895718, true, 0.034683764F, 1214238056);

        adapter = new DramaGuideAdapter(drama -> {
            onDramaSelected(drama);
        });
        junkDouble(false);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side laid out, so the peeking cards are ready before
        // they scroll in.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                junkFloat(-2494205949847805777L, -1906153975, false, false);
                // pageIndex starts at 0, so the swipe event ("滑动") is sent on the second selection
                // callback only, and never again after that.
                if (pageIndex == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither","滑动").send();
                }
                pageIndex++;
            }

            public static float junkFloat(long l, int i, boolean z, boolean z1) {
                return 0.1008147F;
            }
        });
        noopLong(6133109467576241103L, 0.5623151289705014, 0.4061101F);
    }

    private void onUnlockClicked() {
        if (viewPager != null) {
            int position = viewPager.getCurrentItem();
            junkLongMix(4881369779800638752L, -5617008604286959029L, "gfia", 257830270);
            // Guards against a tap before any list has arrived, or a position outside the list.
            if (dramaList != null && position >= 0 && position < dramaList.size()) {
                DPDrama dPDrama = dramaList.get(position);
                unlockDrama(dPDrama.id);
            }
        }
        noopLong(7152076799033617673L, 0.7721581561965629, 0.5088758F);
    }

    private void onDramaSelected(DPDrama drama) {

        if (drama != null) {
            unlockDrama(drama.id);
        }
    }

    private void unlockDrama(long id) {
        // Example: adType 2 with video ads enabled uses "recomvideo_fullscreen" with reward on;
        // adType 1 uses "recomvideo_reward" with reward off; adType -1 opens the detail page at
        // once.
        if (adType == -1 || !SdkManager.getSdkInfo().isVideoAdEnabled()) {
            finishWithDrama(id);
        } else {
            ToastHelper.showToast("观看完广告解锁全部短剧");
            junkLong(0.2431937857064026, -1719927169);
            // The forwarder is built with the drama id, and onAdResult below takes that id to open
            // the chosen drama.
            SdkManager.getSplashAd().bindTimeoutListener(new AdRequestBuilder(weakActivity.get())
                            .setPlacement(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                            .setRewardEnabled(adType == 2)
                            .setInteractive(false),
                    new ResponseForwarder(this, id));
        }
        junkLong(0.37430504782462226,114927997);
    }

    /**
     * Called when the ad ends; the timeout flag and message are ignored and the given id is
     * opened.
     */
    public void onAdResult(long id,boolean isIgnoreTimeOut, String msg) {
        handleAdResult(id, isIgnoreTimeOut, msg);
    }

    private void handleAdResult(long id, boolean isIgnoreTimeOut, String msg) {
        finishWithDrama(id);
    }

    private void finishWithDrama(long id) {
        DramaDetailActivity.launchById(id);
        junkLongMix(-5214562639509761086L, 8194878479920899530L, "ksoayjem", 1610034030);
        finish();
    }

    /**
     * Receives a loaded page as raw List and Map types and passes them straight on.
     */
    public void onDramaListResult(List list, Map mapParams) {
        showDramaList(list,mapParams);
    }

    private void showDramaList(List list, Map mapParams) {
        // A null list leaves the current cards unchanged.
        if (list != null) {
            junkLong(0.2461539227858902, 254538752);
            if (dramaList == null) {
                dramaList = new ArrayList<>();
            }
            // Contents are replaced in place, and the adapter is handed this same list object, so
            // it shows exactly these items.
            dramaList.clear();
            dramaList.addAll(list);
            noopLong(-7789622365631177646L, 0.2093161942230094, 0.77085733F);

            if (adapter != null ) {
                adapter.setDramas(dramaList);
                // Selects the second card, so with a full page of three it sits between the first
                // and third.
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Works out which page to fetch. type is the base page, and it is stepped back by one when
     * index is not a multiple of pageSize, except on page 1. Example: type 4 with index 10 gives
     * 10 % 3 = 1, so page 3 is fetched; type 4 with index 9 stays 4; type 1 always stays 1.
     */
    private void loadDramas(int index, int type) {
        pageNum = type;
        junkLong(0.5046347988885242, 298308268);
        if (pageNum != 1 && (index % pageSize) != 0) {
            pageNum--;
        }
        SizeFormatter.getInstance().requestDramas(pageNum, pageSize, new ListResultForwarder(this));
        junkDouble(false);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    public static double junkDouble(boolean e) {
        return 0.41621332885364903;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    public static long junkLong(double d, int i) {
        return 8782525176145654978L;
    }

    public static String junkString(int i, boolean z, float f, int i2) {
        return "bovyao";
    }

    public static long junkLongMix(long l, long l2, String str, int i) {
        return 7184105199141973511L;
    }

    public static void noopLong(long l, double d, float f) {
    }

    /**
     * Post-increment: returns the current pageIndex and then advances it, which also changes when
     * the swipe event is sent.
     */
    public static int nextPageIndex(DramaGuideActivity dramaGuideActivity) {
        return dramaGuideActivity.pageIndex++;
    }

    public static int getPageIndex(DramaGuideActivity dramaGuideActivity) {
        return dramaGuideActivity.pageIndex;
    }
}

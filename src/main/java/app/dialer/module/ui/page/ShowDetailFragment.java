/*
 * Shows call-show videos as a vertical pager, one video per page. The starting list, position,
 * label and page number come from a nested argument bundle, and for some show types from
 * DataCache. initViews reads that state, builds the PagerLayoutManager and ShowDetailAdapter, and
 * wires load-more to ShowApi search or label paging. The layout manager then reports page events
 * back here, and those decide which video the adapter plays or stops. For show type 1 with mixed
 * video ads enabled, a remote config is fetched to preload an ad, and later to show one once
 * enough page changes are counted and an expiry preference has lapsed.
 */
package app.dialer.module.ui.page;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader.AdLoadHelper;

import app.client.main.ui.base.BaseFragment;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import dialer.ringtone.setting.ui.setting.popup.StoragePermissionPopup;
import app.dialer.ui.popup.pager.PagerLayoutManager;
import app.client.data.model.ApiResponse;

import sdk.core.SdkManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.config3.DialerConfigManager;

import app.ads.AdCacheUtil;

import api.ShowApi;
import api.ShowCallback;

import app.analytics.AppHelper;

import listener.PageListener;

import app.feed.UserInfo;
import app.feed.UserManager;

import cache.DataCache;
import app.dialer2.ExpiryPrefs;

import app.permission.PermissionHelper;

import org.greenrobot.eventbus.EventBus;

import event.StatusEvent;
import event.EventMessage;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Implements PageListener so that the PagerLayoutManager built in initViews reports the first
 * layout, page selection and page release back to this fragment.
 */
public class ShowDetailFragment extends BaseFragment implements PageListener {

    /**
     * The list handed to the adapter. For types 1 and 3 it is replaced by the deserialized bundle
     * list, so the adapter holds whichever list object exists when it is constructed.
     */
    private List<ApiResponse.Show> showList;
    /**
     * Index of the selected page: read from the bundle, updated in onPageSelected, and used for
     * the first scroll, the first playback in onInitComplete and the release in onDestroy.
     */
    private int currentPos;
    /**
     * Picks the data source, the load-more behaviour, the back icon, the title and whether ads
     * run. It stays 1 when the argument bundle is missing.
     */
    private int showType = 1;
    private String searchKey;
    /**
     * Last page number loaded. Load-more pre-increments it before each request, so from 2 the next
     * request asks for page 3.
     */
    private int currentPn = 1;
    private int labelId = 1;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private PagerLayoutManager layoutManager;
    private ShowDetailAdapter adapter;
    private ImageButton backButton;
    private TextView titleView;

    /**
     * Read only for show types other than 1, and only consulted for type 4 to decide whether
     * load-more starts enabled.
     */
    private boolean hasNextPage;

    private final int maxSize = 100;

    /**
     * Static, so page changes keep counting across instances in the same process. Showing an ad
     * subtracts adFrequency instead of resetting, so with adFrequency 3 a count of 5 drops to 2
     * and the surplus carries over.
     */
    private static int adShowCount;

    /**
     * Cleared before a config fetch in onPageRelease and set again at the end of showAdIfDue, so
     * at most one fetch is pending at a time.
     */
    private boolean canShowAd = true;

    private boolean loaded;

    /**
     * Nests the caller's bundle under "argument_bundle"; initViews reads every key from that inner
     * bundle, not from the top-level arguments.
     */
    public static ShowDetailFragment newInstance(Bundle bundle){
        Bundle args = new Bundle();
        args.putBundle("argument_bundle", bundle);
        ShowDetailFragment fragment = new ShowDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns early when no shows are available. In that case adapter and layoutManager stay null
     * and the host activity is asked to finish.
     */
    private void initViews(){
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);


        if(showList == null){
            showList = new ArrayList<>();
        }
        // Clearing first keeps a repeated run from appending cached items twice to the same list.
        showList.clear();

        Bundle bundle = null;
        if(getArguments() != null){
            bundle = getArguments().getBundle("argument_bundle");
        }
        if(bundle != null){
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);
            if(showType == 1){
                // Replaces the cleared list outright; if the key is missing the list becomes null,
                // and the emptiness check below finishes the activity.
                showList = (List<ApiResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
            }else{
                // fields shared by every show type other than 1
                currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");

                // Load-more starts off for every non-1 type; only type 4 with a next page, and
                // types 6, 7 and 9, turn it back on below.
                refreshLayout.setEnableLoadMore(false);

                if(showType == 2){
                    // Types 2 and 5 both read the "LOCAL_VIDEO" cache entry. If the cached object
                    // is not a List, the cast throws, is logged, and the list stays empty.
                    Object obj = DataCache.getInstance().get("LOCAL_VIDEO");
                    if(obj != null){
                        try{
                            showList.addAll((List<ApiResponse.Show>)obj);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else if(showType == 3){
                    // Like type 1, type 3 swaps in the bundle's serialized list instead of
                    // appending to the cleared one.
                    showList = (List<ApiResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                }else if(showType == 4){
                    Object obj = DataCache.getInstance().get("SEARCH_DATA");
                    if(obj != null){
                        try{
                            showList.addAll((List<ApiResponse.Show>)obj);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    if(hasNextPage){
                        refreshLayout.setEnableLoadMore(true);
                    }
                }else if(showType == 5){
                    Object obj = DataCache.getInstance().get("LOCAL_VIDEO");
                    if(obj != null){
                        try{
                            showList.addAll((List<ApiResponse.Show>)obj);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else if(showType == 7){
                    // Type 7 takes its list from DataCache under the same key name that types 1
                    // and 3 read from the bundle.
                    Object obj = DataCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if(obj != null){
                        try{
                            showList.addAll((List<ApiResponse.Show>)obj);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                }else if(showType == 6 || showType == 9){
                    Object obj = DataCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if(obj != null){
                        try {
                            showList.addAll((List<ApiResponse.Show>) obj);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    currentPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8){
                    // Type 8 appends the bundle list to the cleared list rather than replacing it.
                    showList.addAll((List<ApiResponse.Show>)bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }


        // With nothing to page through, the host activity is finished, and adapter setup is
        // skipped.
        if(showList == null || showList.size() == 0){
            if(getActivity() != null){
                getActivity().finish();
            }
            return;
        }
        // Pull-to-refresh starts off, and the next page loads only on an explicit load-more
        // gesture, not automatically at the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);

        layoutManager = new PagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        layoutManager.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, showList, recyclerView, layoutManager, showType);
        // Lets the adapter switch refresh, load-more and paging scroll together through
        // setRefreshEnabled.
        adapter.setAdCallback(this::setRefreshEnabled);
        recyclerView.setAdapter(adapter);

        // Only positions the pager; playback of this item starts later, in onInitComplete.
        recyclerView.scrollToPosition(currentPos);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshListener) {
                if(showType == 4){
                    // The page number is incremented when the request is sent and decremented on
                    // error, so the next load asks for the failed page again. An empty result is
                    // not undone.
                    ShowApi.getInstance().searchShows(searchKey, ++ currentPn, new ShowCallback<ApiResponse.Model>() {
                        @Override
                        public void error() {
                            currentPn--;
                            refreshLayout.finishLoadMore(false);
                        }

                        @Override
                        public void onSuccess(ApiResponse.Model obj) {
                            // A null model or show list is reported as a failed load, but the
                            // incremented page number is kept.
                            if (obj == null || obj.getShow() == null) {
                                refreshLayout.finishLoadMore(false);
                                return;
                            }
                            if(adapter != null){
                                adapter.appendShows(obj.getShow());
                                refreshLayout.finishLoadMore(true);
                                // The response's next-page flag decides whether load-more stays
                                // available after this append.
                                if(obj.isNextPage()){
                                    refreshLayout.setEnableLoadMore(true);
                                }else{
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            }else{
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    });
                }else if(showType == 1 || showType == 6
                        || showType == 7 || showType == 9){
                    // Uses the same pre-increment and rollback on error as the search branch, but
                    // load-more stays enabled whatever the response says about further pages.
                    ShowApi.getInstance().getShows(labelId, ++ currentPn, new ShowCallback<ApiResponse.Model>() {
                        @Override
                        public void error() {
                            currentPn--;
                            refreshLayout.finishLoadMore(false);
                        }

                        @Override
                        public void onSuccess(ApiResponse.Model obj) {
                            if (obj == null || obj.getShow() == null) {
                                refreshLayout.finishLoadMore(false);
                                return;
                            }
                            if(adapter != null){
                                // Appends to the adapter's list, so new pages extend the pager
                                // below the current item.
                                adapter.appendShows(obj.getShow());
                                refreshLayout.finishLoadMore(true);
                            }else{
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run first, because the back button and title view used below are looked up there.
        initViews();

        // Type 7 hides the back button with INVISIBLE, so its space in the layout is kept.
        if(showType == 1){
            backButton.setImageResource(R.drawable.back);
        }else if(showType == 2 || showType == 3
                || showType == 4){
            backButton.setImageResource(R.drawable.back_circle_icon);
        }else if(showType == 7){
            backButton.setVisibility(View.INVISIBLE);
        }else{
            backButton.setImageResource(R.drawable.back_icon);
        }

        // Only types 5 and 7 show a title; every other type hides it.
        if(showType == 5 || showType == 7){
            titleView.setVisibility(View.VISIBLE);
            if(showType == 5){
                titleView.setText("自制来电秀");
            }else if(showType == 7){
                titleView.setText("来电视频");
            }
        }else{
            titleView.setVisibility(View.INVISIBLE);
        }

        // Type 1 with mixed video ads enabled opens the guide with request code 100, whose result
        // resumes playback in onActivityResult, and fetches the config that preloads an ad.
        if(SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().getMixVideoAds()
                && showType == 1){
             ShowDetailGuideActivity.launchFromFragment(this, 100);
            DialerConfigManager.getInstance().fetchConfigWith(json -> {
                onAdConfigLoaded(json);
            });
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_detail_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 answers the guide launched in onCreateView and code 2000 the settings screen
        // opened by requestPermission. Each branch only forwards to the adapter or to EventBus.
        if (requestCode == 4) {
            EventBus.getDefault().post(new StatusEvent(4));
            //打点
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.playLastVisibleVideo();
                }
            }
        } else if (requestCode == 101) {
            EventBus.getDefault().post(new EventMessage("REQUEST_STORAGE_PERMISSION", null));
        } else if (requestCode == 4000) {
            // The recheck runs only on Android 11 (API level R) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && adapter != null) {
                adapter.recheckStoragePermission();
            }
        } else if (requestCode == 2000){
            EventBus.getDefault().post(new EventMessage("REQUEST_STORAGE_PERMISSION", null));
        }
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    /**
     * Back closes the whole host activity, not just this fragment.
     */
    private void onBackClicked(){
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    private void selectPage(int pos){
         if(adapter != null){
             adapter.playVideoAt(pos);
         }
    }

    /**
     * Called from onResume to restart the adapter's current video.
     */
    private void resumeAds(){
        if(adapter != null){
            adapter.playCurrentVideo();
        }
    }

    /**
     * Called from onPause so the current video does not keep playing while the fragment is paused.
     */
    private void pauseAdapter(){
        if(adapter != null){
            adapter.releaseCurrentVideo();
        }
    }

    /**
     * 引导去设置打开存储权限
     */
    private void requestPermission() {
        PermissionHelper.getInstance().startPermissionSettings(this, 2000);
    }

    /**
     * 设置SmartRefreshLayout可刷新状态
     */
    private void setRefreshEnabled(boolean hasAd){
        // The callback can arrive after the fragment is destroyed, when its views must no longer
        // be touched.
        if(isFragmentDestory()){
            return;
        }
        refreshLayout.setEnableLoadMore(hasAd);
        refreshLayout.setEnableRefresh(hasAd);
        layoutManager.setScrollEnabled(hasAd);
    }

    /**
     * Stops the video at the given index; called for each released page and, from onDestroy, for
     * the last selected one.
     */
    private void releasePage(int pos){
          if(!loaded){
              loaded = true;
          }
          if(adapter != null){
              adapter.stopVideoAt(pos);
          }
    }

    @Override
    public void onPause() {
        super.onPause();
         pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
         resumeAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
         releasePage(currentPos);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 carries permission results. A grant count lower than the result count means
        // something was denied; if PermissionUtils then finds every permission granted, nothing
        // happens.
        if (requestCode == 1000) {
            int granted = 0;
            for (int item : grantResults){
                if(item == PackageManager.PERMISSION_GRANTED){
                    granted ++;
                }
            }
            if (granted != grantResults.length) {
                for (String permission : permissions){
                    if(!PermissionUtils.isGranted(permission)){
                        boolean shouldShowRationale;
                        // The adapter's flags can force the rationale path for the media video or
                        // audio permissions even when the system would not show one.
                        if(permission.equals(Manifest.permission.READ_MEDIA_VIDEO)){
                            shouldShowRationale = adapter.shouldShowVideoRationale;
                        }else if(permission.equals(Manifest.permission.READ_MEDIA_AUDIO)){
                            shouldShowRationale = adapter.shouldShowAudioRationale;
                        }else{
                            shouldShowRationale = false;
                        }
                        // Where a rationale applies, the adapter shows its storage dialog.
                        // Otherwise a popup leads to settings through requestPermission. Either
                        // way the method returns after the first denied permission, so only one
                        // dialog appears.
                        if(shouldShowRequestPermissionRationale(permission) || shouldShowRationale){
                            if(adapter != null){
                                adapter.showStorageDialog();
                            }
                            return;
                        }
                        BasePopupWindow popup = new StoragePermissionPopup(getContext(), "没有视频权限/音频权限\n会导致设置失败", "前往开启权限", () -> {
                            requestPermission();
                        });
                        popup.showPopupWindow();
                        return;
                    }
                }
            } else {
                if (adapter != null) {
                    adapter.onStoragePermissionGranted();
                }
            }
        }

    }

    @Override
    public void onInitComplete() {
         // Starts playback at the initial position once the layout manager has finished its first
         // layout.
         selectPage(currentPos);
    }

    @Override
    public void onPageSelected(int pos, boolean next) {
        // Only a real position change counts toward the ad frequency; reselecting the same page
        // does not.
        if(currentPos != pos){
            adShowCount += 1;
        }
        currentPos = pos;
        selectPage(pos);
        // Types other than 1 rebind the item with a payload so that its play button state is
        // refreshed.
        if(showType != 1){
            adapter.notifyItemChanged(pos, "刷新播放按钮");
        }
    }

    @Override
    public void onPageRelease(boolean next, int index) {
        releasePage(index);

        // The ad check runs only when no fetch is pending and the expiry key has lapsed; the fetch
        // result goes to showAdIfDue.
        if(SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().getMixVideoAds()
                && showType == 1){
            if(canShowAd && ExpiryPrefs.isExpired(getApplicationContext(), "next_play_dialer_video_expired")){
                canShowAd = false;
                DialerConfigManager.getInstance().fetchConfigWith(json -> {
                    showAdIfDue(json);
                });
            }
        }

    }

    /**
     * Follows ad_Config, then DialerPlayVideo. When onoff is true, adType chooses which placement
     * AdCacheUtil preloads, and an empty or unknown type loads nothing.
     */
    private void onAdConfigLoaded(JSONObject json) {
        if (json != null) {
            JSONObject config = json.optJSONObject("ad_Config");
            if (config != null) {
                JSONObject playVideoJson = config.optJSONObject("DialerPlayVideo");
                if (playVideoJson != null) {
                    if (playVideoJson.optBoolean("onoff")) {
                        String adType = playVideoJson.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                AdCacheUtil.loadVideoAd(getActivity(), getRewardPlacement());
                            } else if (adType.equals("fullscreen")) {
                                AdCacheUtil.loadFullscreenAd(getActivity(), getNewInteractionPlacement());
                            } else if (adType.equals("interaction")) {
                                AdCacheUtil.loadInteractionAd(getActivity(), getInteractionPlacement());
                            }
                        }
                    }
                }
            }
        }
    }

    private void showAdIfDue(JSONObject json) {
        if(isFragmentDestory()){
            return;
        }
        if (json != null) {
            JSONObject config = json.optJSONObject("ad_Config");
            if (config != null) {
                JSONObject destJson = config.optJSONObject("DialerPlayVideo");
                if(destJson != null && destJson.optBoolean("onoff")){
                    // A missing adFrequency reads as 0, so any count qualifies. With adFrequency
                    // 3, a count of 4 shows an ad and leaves 1.
                    if(adShowCount >= destJson.optInt("adFrequency")){
                        String adType = destJson.optString("adType");
                        if(!StringUtils.isEmpty(adType)) {
                            if (adType.equals("reward")) {
                                AdLoadHelper.loadVideoByCode(getActivity(), getRewardPlacement(), null);
                            } else if (adType.equals("fullscreen")) {
                                AdLoadHelper.loadFullScreenVideoByCode(getActivity(), getNewInteractionPlacement(), null);
                            } else if (adType.equals("interaction")) {
                                AdLoadHelper.loadInteractionAd(getActivity(), 2, getInteractionPlacement(), false);
                            }
                            // Sets the expiry key that onPageRelease checks, so no further fetches
                            // happen until ExpiryPrefs reports it expired. An empty adType skips
                            // both this and the count reduction.
                            ExpiryPrefs.putExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60000L);
                            adShowCount = adShowCount-destJson.optInt("adFrequency");
                        }
                    }
                }
            }
        }

        // Runs whatever the outcome so the next page release can try again. It is not reached when
        // the fragment was already destroyed.
        canShowAd = true;
    }

    /**
     * Ad type from "D0AdType" on the first days after install, else from "D1AdType"; falls back to 1.
     */
    private int getDialerAdType(JSONObject json) {
        // Install days of 0 or 1 read D0AdType and anything later reads D1AdType. A missing key
        // reads 0, which falls outside 1 to 3 and yields 1.
        int installDays = AppHelper.getInstallDays();
        if (installDays <= 1) {
            if (json != null) {
                int adType = json.optInt("D0AdType");
                if (adType == 1 || adType == 2 || adType == 3) {
                    return adType;
                }
            }
        } else {
            if (json != null) {
                int adType = json.optInt("D1AdType");
                if (adType == 1 || adType == 2 || adType == 3) {
                    return adType;
                }
            }
        }
        return 1;
    }

    private boolean isAdTypeThree(JSONObject json) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // New members are checked against D0AdType and everyone else against D1AdType; a null json
        // gives false.
        if (userInfo != null && UserManager.getInstance().getUserInfo().newMember) {
            return json != null && 3 == json.optInt("D0AdType");
        }
        return json != null && 3 == json.optInt("D1AdType");
    }

    /**
     * 激励广告id
     */
    private String getRewardPlacement() {
        return "dialer_playvideo_reward";
    }

    /**
     * 插屏广告id
     */
    private String getInteractionPlacement() {
        return "dialer_playvideo_interaction";
    }

    /**
     * Placement for the "fullscreen" ad type, used both for the preload and for the show.
     */
    private String getNewInteractionPlacement() {
        return "dialer_playvideo_newinteraction";
    }

}

/*
 * Decides from the server's check-in settings whether to load the newcomer feed ad and open the
 * reward screen, or to show the check-in popup. It caches the settings in LiveData and records the
 * outcome in MMKV flags. fetchCheckinSetting requests fresh settings, updates the cache and flags,
 * and may launch screens for a result. It then re-enables the UI through UserManager's
 * enabledLiveData, unless the reward screen was opened. showCheckinSetting reuses cached settings
 * when present, while showCachedFeed acts on the stored flags alone. Every public entry point
 * returns early when the API client is disconnected.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.home.model.AppConfig;
import app.home.network.HttpRequest;
import app.home.core.ui.NewcomerRewardActivity;
import app.home.core.ui.PopupLauncher;

import org.json.JSONObject;

import app.ads.AdCacheUtil;

import app.analytics.ApiHolder;
import app.analytics.AppBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class FeedController {

    private final String feedKey = "np_feed";
    /**
     * Null until a fetch succeeds. Once set, showCheckinSetting skips its request and reuses this
     * value.
     */
    public MutableLiveData<AppConfig> checkinSetting = new MutableLiveData<>();

    /**
     * Optional screen overrides; when they are null, NewcomerRewardActivity and PopupLauncher are
     * launched instead.
     */
    private Class<? extends Activity> newcomerActivity;
    private Class<? extends Activity> ejectActivity;
    /**
     * Epoch ms of the last reward-screen launch. It starts at 0, so the first ten-minute check
     * passes.
     */
    private long lastShownTime;

    public FeedController(){
    }

    public void setNewcomerActivity(Class<? extends Activity> activity){
        this.newcomerActivity = activity;
    }

    public void setEjectActivity(Class<? extends Activity> activity){
        this.ejectActivity = activity;
    }

    private boolean needsLoad = true;

    public void markLoaded() {
        this.needsLoad = false;
    }

    public void showCheckinSetting(Activity activity){
        if (!ApiHolder.getApiClient().isConnected()) return;
        if (checkinSetting.getValue()!=null){
            handleSetting(activity,checkinSetting.getValue());
        }else {
            // Only a non-null result is cached and handled, so after a null result the next call
            // requests again.
            HttpRequest.get(ApiUrls.getApiV2Url(), "Home/GetCheckinSetting")
                    .execute(new HttpRequest.JsonResponseCallback<AppConfig>(AppConfig.class) {
                        @Override
                        public void onSuccess(AppConfig obj) {
                            if (obj != null){
                                checkinSetting.setValue(obj);
                                handleSetting(activity,obj);
                            }
                        }
                    });
        }
    }

    public void showCachedFeed(Activity activity){
        if (!ApiHolder.getApiClient().isConnected()) return;
        // Both flags default to true when never written, so before any fetch the newcomer feed
        // loads. The popup shows only when the newcomer flag is false.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)){
            openNewcomerFeed(activity);
        }else {
            if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)){
                PopupLauncher.showPopup(activity);
            }
        }
    }

    private void handleSetting(Activity activity,AppConfig obj){
        // 10 * 60 * 1000 is 600000 ms. For example, if the last launch was 5 minutes ago, 300000 <
        // 600000, so control falls through to the check-in popup. This method reads lastShownTime
        // but never updates it.
        if (obj.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            openNewcomerFeed(activity);
        } else {
            if (obj.isCheckinIsOpen() && obj.getCheckinRemain() > 0) {
                PopupLauncher.showPopup(activity);
            }
        }
    }

    private void openNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedKey);
    }

    public void fetchCheckinSetting(Activity activity, int requestCode) {
        // When disconnected, the UI is released at once instead of waiting for a response.
        if (!ApiHolder.getApiClient().isConnected()) {
            UserManager.getInstance().enabledLiveData.setValue(true);
            return;
        }
        ApiHolder.getApiClient().getRequest(ApiUrls.getApiV2Url(), "Home/GetCheckinSetting", null, new AppBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject jsonObject = null;
                // The model is read only when status is 0. Any other status, or a missing model,
                // leaves jsonObject null, so only the final re-enable runs.
                if (response != null && response.optInt("status", -1) == 0) {
                    jsonObject = response.optJSONObject("model");
                }
                if (response != null) {
                    response.toString();
                }
                boolean isShowNewcommerFeed = false;
                if (jsonObject != null) {
                    AppConfig homeSetting = QfqStringUtil.fromJson(jsonObject.toString(), AppConfig.class);
                    if (homeSetting != null) {
                        checkinSetting.setValue(homeSetting);
                        // For a finishing activity the settings are still cached, but no flags are
                        // written and no screens open.
                        if (activity != null && !activity.isFinishing()) {
                            if (homeSetting.getFirstStatus() == 1) {
                                // The net effect is that the newcomer flag ends up true.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                // The feed ad loads on every status-1 response, even when the
                                // ten-minute window blocks the reward screen.
                                openNewcomerFeed(activity);
                                if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                    Intent intent = new Intent(activity, newcomerActivity == null ? NewcomerRewardActivity.class : newcomerActivity);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    lastShownTime = System.currentTimeMillis();
                                    // This suppresses the popup, the auto-eject launch and the
                                    // final enabledLiveData update.
                                    isShowNewcommerFeed = true;
                                }
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            if (homeSetting.isCheckinIsOpen() && homeSetting.getCheckinRemain() > 0) {
                                if (!isShowNewcommerFeed) {
                                    PopupLauncher.showPopup(activity);
                                }
                                // Persisted so that showCachedFeed can decide without the network.
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }

                            //到可签到时间自动弹出
                            if (homeSetting.isAutoEjectWindow() && homeSetting.isCheckinIsOpen() && homeSetting.getCheckinCountdown() == 0
                                    && homeSetting.getCheckinRemain() > 0) {
                                // This launch is separate from the showPopup call above, which
                                // runs under the same open and remaining conditions.
                                if (!isShowNewcommerFeed) {
                                    Intent intent = new Intent(activity, ejectActivity == null ? PopupLauncher.class : ejectActivity);
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                    }
                }
                // The UI is re-enabled on any response without a reward-screen launch, including
                // failed or unparsable ones.
                if (!isShowNewcommerFeed) {
                    UserManager.getInstance().enabledLiveData.setValue(true);
                }
            }

            @Override
            public void onErrorResponse(String errStr) {
                Log.e("QfqHomeSetting", "error:" + errStr);
                // Errors release the UI too, so it is not left disabled.
                UserManager.getInstance().enabledLiveData.setValue(true);
            }
        });
    }
}

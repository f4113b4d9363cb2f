/*
 * Drives the home screen's startup as a chain of steps queued with addTask, each ending with a
 * call to proceedToMain. The steps are a reward-code link, free-video ads, the notification
 * prompt, the red-packet and withdraw dialogs, and the ringtone config returned by getNextTask.
 * Calendar reminders form a separate branch: a remote config flag and UserManager's enabled state
 * queue a guide step, which asks for calendar access and writes seven daily events once, recorded
 * in MMKV under insert_register_calenar7. Back presses on a ringtone tab go to its fragment first.
 */
package app.drama.main.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ads.AdSdk;

import app.device.AnalyticsUtil;

import app.drama.client.module.ui.detail.DramaDetailActivity;
import app.drama.feature.main.ui.guide.DramaAdActivity;
import app.drama.feature.main.ui.guide.DramaGuideActivity;

import app.ads.CalendarHelper;

import app.helpers.ErrorCallback;

import app.checkin.CheckinConfig;

import app.redpacket.ali.AliRedPacketManager;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;

import com.qq.e.R;
import com.tencent.mmkv.MMKV;

import common.base.manager.env.AppEnvManager;
import app.pub.main.ui.home.MainBaseActivity;
import app.pub.main.ui.notification.NotificationPermissionDialog;
import common.base.ringtone.ui.ringtone.RingtoneFragment;

import initializer.DpSdkInitializer;

import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

import quarovan.ali.QuaroVanController;

import sdk.core.SdkManager;

import task.TaskManager;

import app.feed.UserManager;

import vch.qqf.common.module.IQfqModule;

public class DramaHomeActivity extends MainBaseActivity {
    /**
     * Matched in onRequestPermissionsResult to tell the calendar request apart from other
     * permission requests made through this activity.
     */
    private final int REQUEST_CODE_CALENDAR = 16;

    @Override
    public void onMainPageReady() {

        // The calendar fetch is asynchronous, so its guide step may be queued after the tasks
        // added below, and only once enabledLiveData reports true.
        if (AdSdk.getSettings().isEnabled()) {
            // 尚未插入过日历提醒时才拉取日历配置
            if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
                // The callback may deliver null; handleCalendarAuthorization ignores that case.
                SdkManager.getConfigApi().fetchCalendarConfig((jsonObject) -> {
                    handleCalendarAuthorization(jsonObject);
                });
            }
        }

        // -1 means no tab is bound to the TT_DRAMA_HOME url, so the free-video step is queued only
        // when that tab exists and the SDK info reports enabled.
        if (tabPager != null && tabPager.getTmpPosByUrl("TT_DRAMA_HOME") != -1) {
            if (SdkManager.getSdkInfo().isEnabled()) {
                addTask(() -> loadFreeVideoConfig());
            }
        }

        // The push-notification prompt (at most once a day, while notifications are off).
        addTask(() -> {
            // proceedToMain follows checkAndShow directly, so this step does not wait for the user
            // to answer the dialog.
            NotificationPermissionDialog.checkAndShow(activityRef.get());
            proceedToMain();
        });
        // The Alipay new-user red packet, then the 7-day Alipay withdraw: each opens its dialog
        // when the user qualifies and calls back once its flow has ended, which ends the step.
        addTask(() -> AliRedPacketManager.getInstance().checkAndShow(activityRef.get(), (ok, code, msg) -> proceedToMain()));
        addTask(() -> QuaroVanController.getInstance().checkAndShowWithdraw(activityRef.get(), (ok, code, msg) -> proceedToMain()));
    }

    @Override
    public void onPermissionsGranted() {
        AppEnvManager.getInstance().notifyPermissionsGranted(activityRef.get());
    }

    @Override
    public void onStartDone() {
        addTask(this::handleRewardCode);
    }

    /**
     * Reads a code of the form videoId_reward and, for a positive id, shows an ad before anything
     * else. Example: "1234_5" gives videoId 1234 and reward 5; "1234" gives reward 0; "_5" or
     * "abc_5" leave videoId at -1 and only proceed. Each path, a parse exception included, ends in
     * proceedToMain.
     */
    private void handleRewardCode() {
        // 格式：videoId_reward
        String rewardCode = AnalyticsUtil.getRewardCode();
        if (!TextUtils.isEmpty(rewardCode)) {
            try {
                String[] pId_Reward = rewardCode.split("_");
                long videoId = -1L;
                // isDigitsOnly rejects a minus sign, so negative ids never parse; an all-digit
                // value too large for a long makes Long.valueOf throw, which the catch below turns
                // into a plain proceedToMain.
                if (pId_Reward != null && pId_Reward.length > 0 && !TextUtils.isEmpty(pId_Reward[0])
                        && TextUtils.isDigitsOnly(pId_Reward[0])) {
                    videoId = Long.valueOf(pId_Reward[0]);
                }

                int reward = 0;
                if (pId_Reward != null && pId_Reward.length > 1 && !TextUtils.isEmpty(pId_Reward[1])
                        && TextUtils.isDigitsOnly(pId_Reward[1])) {
                    // Example: "1234_99999999999" passes isDigitsOnly but overflows an int, so
                    // Integer.valueOf throws and no ad is shown.
                    reward = Integer.valueOf(pId_Reward[1]);
                }

                if (videoId > 0L) {
                    long finalVideoId = videoId;
                    int finalReward = reward;
                    DpSdkInitializer.getInstance().showAd(this.activityRef.get(), new ErrorCallback() {
                        @Override
                        public void onError2(int code, String msg) {
                            proceedToMain();
                        }

                        @Override
                        public void onShow() {
                            // The detail page opens only from onShow; on an ad error the reward
                            // code is dropped and startup just continues.
                            DramaDetailActivity.launch(finalVideoId, finalReward);
                            proceedToMain();
                        }
                    });
                } else {
                    proceedToMain();
                }
            } catch (Exception e) {
                proceedToMain();
            }
        } else {
            // 直接做启动后的操作
            proceedToMain();
        }
    }

    @Override
    public Runnable getNextTask() {
        return this::fetchRingtoneConfig;
    }

    private void fetchRingtoneConfig() {
        // requestRingtone calls back into onTaskCompleted, which sets the TaskManager completed
        // flag and then ends the step with proceedToMain.
        AppEnvManager.getInstance().requestRingtone(this.activityRef.get(), this::onTaskCompleted);
    }

    private void onTaskCompleted(CheckinConfig checkinConfig) {
        TaskManager.getInstance().setTaskCompleted(true);
        proceedToMain();
    }

    //region 日历提醒
    private void handleCalendarAuthorization(JSONObject jsonObject) {
        if (jsonObject != null) {
            boolean authorizeCalendar = jsonObject.optBoolean("authorizeCalendar", false);
            if (authorizeCalendar) {
                // Observed with this activity as lifecycle owner, so updates stop when it is
                // destroyed; the observer stays attached until enabledLiveData first reports true.
                UserManager.getInstance().enabledLiveData.observe(DramaHomeActivity.this, this::onCalendarAuthorized);
            }
        }
    }

    private void onCalendarAuthorized(Boolean enabled) {
        if (enabled) {
            // Removes every observer this activity owns on enabledLiveData, so the guide step is
            // queued once even if the value turns true again later.
            UserManager.getInstance().enabledLiveData.removeObservers(this);
            addTask(this::handleCalendarGuide);
        }
    }

    private void handleCalendarGuide() {
        // Goes ahead when the round red-packet guide has been shown or there is no native_cjs_show
        // tab; otherwise it retries after one second through checkCalendarPermissionLater, whose
        // queued requestCalendarPermission does not test this condition again.
        if (RoundRedpacketGuideActivity.isGuideShown() || (tabPager.getModuleByUrl("native_cjs_show") == null)) {
            if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
                insertCalendarReminders();
            } else {
                // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_CALENDAR,
                // which writes the reminders if access is now held.
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                }, REQUEST_CODE_CALENDAR);
            }
        } else {
            handler2.postDelayed(this::checkCalendarPermissionLater, 1000L);
        }
        // Reached on every branch, so the queue moves on without waiting for the permission dialog
        // or the delayed retry.
        proceedToMain();
    }

    private void checkCalendarPermissionLater() {
        addTask(this::requestCalendarPermission);
    }

    private void requestCalendarPermission() {
        if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
            insertCalendarReminders();
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
            }, REQUEST_CODE_CALENDAR);
        }
        proceedToMain();
    }

    /**
     * Writes seven one-hour reminders, one per day at a random minute from 11:31 to 12:00, then
     * sets insert_register_calenar7 so later calls and the config fetch in onMainPageReady are
     * skipped. Example: at 10:00 the first event starts today in that window; at 11:45 it starts
     * tomorrow. The flag is stored only after the loop.
     */
    private void insertCalendarReminders() {
        // Both the guide step and the permission result can reach this method, so the flag keeps
        // the events from being written twice.
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            return;
        }

        // 设置时间为11:30
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 已过11:30则从第二天开始
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // add, unlike roll, carries over month and year ends, so 31 December becomes 1
            // January.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // 设置时间为最近30分钟随机
        Random random = new Random();
        // nextInt(30) yields 0 to 29, so the offset is 1 to 30 minutes past 11:30.
        calendar.add(Calendar.MINUTE, random.nextInt(30)+1);

        // 定义事件的持续时间（1小时）
        long durationInMillis = 60 * 60 * 1000;

        String appName = getResources().getString(R.string.app_name);

        // 时间已过则延后一天
        if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // 循环插入7天的日历事件
        for (int i = 0; i < 7; i++) {

            String title;
            // The second and fourth reminders (i = 1 and i = 3) get the check-in titles; the other
            // five get the withdraw title.
            switch (i) {
                case 1:
                    title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
                    break;
                case 3:
                    title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
                    break;
                default:
                    title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
                    break;
            }

            String description = String.format("1. 打开【%s】\n2.立即提现", appName);
            long startTime = calendar.getTimeInMillis();
            long endTime = startTime + durationInMillis;

            // 新增事件到日历
            CalendarHelper.addEvent(getApplicationContext(), title, description, startTime, endTime, appName);

            // 增加一天
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // 记录已插入
        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CALENDAR) {
            // Access is rechecked through CalendarHelper instead of reading grantResults; on
            // denial nothing is written and the flag stays unset, so a later launch fetches the
            // calendar config again.
            if (CalendarHelper.hasCalendarPermission(getApplicationContext())) {
                insertCalendarReminders();
            }
        }
    }
    //endregion

    private void loadFreeVideoConfig() {
        // applyFreeVideoControl ends the step with proceedToMain whether or not the config holds a
        // freevideoControl block.
        SdkManager.getConfigApi().fetchConfig(this::applyFreeVideoControl);
    }

    /**
     * "freevideoControl": {
     * "recomvideopopup": true,
     * "recomvideo_adtype": 0 // -1不弹广告，2全屏视频，其他激励视频
     * }
     */
    private void applyFreeVideoControl(JSONObject jsonObject) {
        // 是否展示推荐视频
        JSONObject freeVideoControl = null;
        if (jsonObject != null) {
            freeVideoControl = jsonObject.optJSONObject("freevideoControl");
        }
        if (freeVideoControl != null) {
            boolean isFreeVideo = freeVideoControl.optBoolean("recomvideopopup");
            if (isFreeVideo) {
                // optInt gives 0 when recomvideo_adtype is missing, which falls through to the
                // reward ad.
                int adtype = freeVideoControl.optInt("recomvideo_adtype");
                if (adtype != -1) {
                    if (adtype == 2) {
                        SdkManager.getMixVideoAds().showFullScreen(activityRef.get(), "recomvideo_fullscreen");
                    } else {
                        SdkManager.getMixVideoAds().showReward(activityRef.get(), "recomvideo_reward");
                    }
                }

                // decodeInt defaults to 0, so the guide page opens until 1 is stored under that
                // key; both pages receive adtype, -1 included.
                if (MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1) {
                    DramaGuideActivity.start(activityRef.get(), adtype);
                } else {
                    startActivity(new Intent(activityRef.get(), DramaAdActivity.class).putExtra("adType", adtype));
                }
            }
        }
        proceedToMain();
    }

    @Override
    public void onDestroy() {
        AppEnvManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull @nullness.NotNullParam Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super empties what the base classes wrote, so a recreated activity gets
        // an empty bundle and no saved fragment or view state.
        outState.clear();
    }

    @Override
    public boolean consumeBackPress() {
        IQfqModule qfqModule = tabPager != null ? tabPager.getModule(tabPager.getCurPageIndex()) : null;
        // Only a tab named RINGTONE holding a RingtoneFragment is consulted; a false
        // handleBackPress result returns true here, while true falls through to the base handling.
        if (qfqModule != null && "RINGTONE".equals(qfqModule.getConfig().getName())) {
            if (qfqModule.getFragment() instanceof RingtoneFragment) {
                // 优先交给fragment自己处理返回事件
                if (!((RingtoneFragment) qfqModule.getFragment()).handleBackPress()) {
                    return true;
                }
            }
        }
        return super.consumeBackPress();
    }

    public static boolean isFlagged(boolean flag) {
        return false;
    }

    public static void traceStep(int step, float ratio) {
    }
}

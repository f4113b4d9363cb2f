/*
 * Drives a vertically paged list of short videos and turns the visible one into a phone ringtone.
 * Rows are bound from a shared list of shows, and every row uses one layout chosen by a viewType
 * fixed at construction. playVideoAt, stopVideoAt and the snap-position helpers start and stop the
 * player in whichever holder the PagerLayoutManager reports. A set-ringtone click runs a chain:
 * audio-track check, an optional ad, storage and write-settings permission, local path building,
 * download or reuse of the file, a background audio merge, and finally finishRingtoneSetup. That
 * last step applies the ringtone only once a finished download state and the permissionGranted
 * flag are both present. EventBus delivers permission results back into the same chain, so the
 * adapter registers itself in its constructor and unregisters when detached from the RecyclerView.
 */
package app.dialer.module.ui.page;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ads.loader.AdLoadHelper;
import app.ads.AdCacheUtil;
import ads.AdSdk;
import app.analytics.ApiHolder;
import app.analytics.AppHelper;
import org.jetbrains.annotations.NotNull;
import api.ShowApi;
import audio.AudioMuxer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.config3.DialerConfigManager;
import data.AppConfigHolder;
import data.VideoRepository;
import paths.DownloadPaths;
import event.EventMessage;
import event.PermissionEvent;
import app.device.ImageLoader;
import listener.AdCallback;
import app.callback.DownloadCallback;
import callback.SettingPopupListener;
import app.permission.PermissionHelper;
import ad.reward.ConfigUtils;
import ad.reward.VideoShowCallback;
import ad.reward.VideoShowInfoCallback;
import app.ringtone.RingtoneDownloader;
import app.dialer2.EventTracker;
import app.dialer2.RingtoneUtils;
import app.ads.ToastUtil;
import sdk.core.SdkManager;
import app.util3.ChannelUtils;
import app.util3.NumberUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import dialer.ringtone.setting.ui.setting.popup.RingSetResultPopup;
import dialer.ringtone.setting.ui.setting.popup.StoragePermissionPopup;
import app.dialer.core.popup.RingSettingPopup;
import app.dialer.core.popup.SettingShowPopup;
import app.dialer.core.popup.VideoPlayerView;
import app.dialer.ui.popup.pager.PagerLayoutManager;
import dialer.app.page.permission.PermissionActivity;
import app.client.data.model.ApiResponse;
import app.client.data.model.LocalMediaRecord;
import app.client.data.model.ShowPosition;
import dialer.core.module.device.DeviceInfoUtil;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * All rows share one row type: onCreateViewHolder and both onBindViewHolder overloads switch on
 * the viewType field rather than on per-position types, so changing the layout means building a
 * new adapter. The fragment is held weakly, yet nearly every method dereferences fragmentRef.get()
 * directly, so they expect to run while the fragment is alive.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * Has an empty body, so each call to it leaves the adapter's fields and control flow
     * unchanged; the calls scattered through the methods can be skipped when tracing behavior.
     */
    public static void recordStep(float s,long s2,int s3,long s4){
    }
    /**
     * Weak so the adapter does not keep the fragment alive; context, activity and child fragment
     * manager are all fetched through it on demand.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * The caller's list itself, not a copy: appendShows adds to it, and every lookup indexes it by
     * adapter or layout position.
     */
    private List<ApiResponse.Show> shows;
    private RecyclerView recyclerView;
    private PagerLayoutManager layoutManager;

    /**
     * Adapter-wide mute flag flipped by toggleSound; it is not stored per row, so a click on any
     * row flips the state that the next click starts from.
     */
    private boolean soundMuted = false;
    private boolean adsEnabled = true;
    private AdCallback adCallback;

    /**
     * downloadState uses 0 idle, 1 downloading, 2 downloaded (also set when the download reports
     * "denied"), -1 merge succeeded and -2 failed. finishRingtoneSetup proceeds only on a negative
     * value or 2, and applies the ringtone only on -1.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_DOWNLOADING = 1;
    private final int STATE_DOWNLOADED = 2;
    private final int RESULT_SUCCESS = -1;
    private final int RESULT_FAILED = -2;
    private int downloadState = STATE_IDLE;
    private final int STATE_REWARD = 3;

    /**
     * Second gate for finishRingtoneSetup next to pendingSetRingtone. It is set by
     * checkStoragePermission when write-settings access exists, by either button of the ringtone
     * dialog and by the permission event, and it is cleared once the setup runs.
     */
    private boolean permissionGranted;
    /**
     * Filled just before the Android 13+ media permission request with whether the system suggests
     * a rationale for each permission.
     */
    public boolean shouldShowAudioRationale;
    public boolean shouldShowVideoRationale;
    /**
     * Set together with pendingPlayback before storage permission is requested.
     * finishRingtoneSetup does nothing until this is true, then clears it, so the setup runs at
     * most once per request.
     */
    private boolean pendingSetRingtone;
    /**
     * Passed to RingtoneUtils.setRingtone as its second argument.
     */
    private boolean pendingPlayback;
    /**
     * Numbers to attach the ringtone to; when null or empty, saveRingtoneRecords stores a single
     * record without a number instead.
     */
    private List<String> phoneNumbers;
    /**
     * Target paths built by buildLocalPaths from the show title and id; a local show replaces the
     * video path with its own file.
     */
    private String videoLocalPath;
    private String audioLocalPath;
    /**
     * Remembers the URL whose download failed with the "denied" code.
     */
    private String ringtoneUrl;
    private SettingShowPopup ringtoneDialog;
    /**
     * Reused between calls so only one toast object exists; showDailyToast still inflates a fresh
     * view each time.
     */
    private Toast dailyToast;

    /**
     * Row layout selector, 1 by default; onCreateViewHolder maps each value to a layout.
     */
    private int viewType = 1;

    private RingSettingPopup videoPlayerHelper;
    private AdTipsDialog adTipsDialog;

    /**
     * Builds the ringtone dialog on first use with the context available at that moment. Both
     * buttons mark permission as granted and retry finishRingtoneSetup, so dismissing it either
     * way lets a finished download proceed.
     */
    private SettingShowPopup getRingtoneDialog() {
        if (ringtoneDialog == null) {
            ringtoneDialog = new SettingShowPopup(this.fragmentRef.get().getContext(), new SettingPopupListener() {
                @Override
                public void onConfirm() {
                    permissionGranted = true;
                   finishRingtoneSetup();
                }

                @Override
                public void onCancel() {
                    permissionGranted = true;
                    finishRingtoneSetup();
                }
            });
        }
        return this.ringtoneDialog;
    }
    /**
     * Returns true only when PermissionHelper reports every required permission and write-settings
     * access. Missing permissions open PermissionActivity, and missing write-settings access
     * starts the fragment's write-settings request. Both false cases leave the retry to later
     * events such as onPermissionEvent.
     */
    private boolean checkStoragePermission() {
        Context context = this.fragmentRef.get().getContext();
        recordStep(0.913135f,-4658455036642773938L,395009176,-4757925433524295036L);
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            PermissionActivity.launch(context);
            return false;
        } else if (PermissionHelper.getInstance().canWriteSettings(context)) {
            permissionGranted = true;
            return true;
        } else {
            recordStep(0.27585465f,6361172607141887708L,1185013377,6055074371060384350L);
            PermissionHelper.getInstance().requestWriteSettingsForFragment(fragmentRef.get());
            return false;
        }
    }

    /**
     * Shares its path with the set-ring and verify-cover clicks: all three act on the last visible
     * show, not on a show passed in from the row.
     */
    private void onPlayClicked() {
        playLastVisibleVideo();
        recordStep(0.20585275f,5847171037337834284L,-100108823,108172573513352956L);
    }

    /**
     * Entry point after the throttled click. A show marked unplayable by playVideoAt's error
     * listener stops here. One of three routes follows: if the API client exists but is not ready,
     * the pending flags are set and permission is requested directly with no ad. If the
     * popup-window config is on, the user picks an ad type in AdTipsDialog. Otherwise the
     * set-dialer video ad is shown.
     */
    private void startRingtoneSetup(ApiResponse.Show show) {
        if (!show.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }

        recordStep(0.9433037f,-2768068029584871006L,-1374554738,-4606589988486158190L);

        // Preloads the native feed ad for the permission placement whatever route follows.
        AdCacheUtil.loadNativeFeedAd(this.fragmentRef.get().getActivity(),"dialer_permission_nativefeed");

        if (ApiHolder.getApiClient() != null && !ApiHolder.getApiClient().isReady()) {
            this.pendingSetRingtone = true;
            this.pendingPlayback = true;
            recordStep(0.62375486f,-298382564849481089L,1008512798,-3552590827314993617L);
            requestStoragePermission();
            recordStep(0.14635909f,3072495110323715770L,-754025037,-4229976008354943193L);
        } else if (DialerConfigManager.getInstance().isPopupWindow()) {
            recordStep(0.3032465f,-6282749666666836877L,-446075781,4053282962238489246L);
            showAdTips(1);
        } else {
            showSetDialerAd();
        }
        recordStep(0.14635909f,3072495110323715770L,-754025037,-4229976008354943193L);

    }

    /**
     * Final step, called by the download, merge, permission and dialog callbacks in any order. It
     * acts only when a ringtone is pending, permissionGranted is set and downloadState is 2 or
     * negative; otherwise the call is ignored and a later caller retries. downloadState returns to
     * 0 at the end so a stale result cannot trigger a second run.
     */
    private void finishRingtoneSetup() {
        if (this.pendingSetRingtone && this.permissionGranted &&
                (this.downloadState < 0 || this.downloadState == STATE_DOWNLOADED)) {

            // Flags are cleared before any branch so a re-entrant call from a callback cannot
            // start a second setup.
            this.pendingSetRingtone = false;
            recordStep(0.9495132f,4425839809963438153L,565011574,4073146276417151419L);
            this.permissionGranted = false;
            this.getRingtoneDialog().showWithMessage("");

            // The ringtone is applied only after a successful merge (-1) while all permissions are
            // held. A "denied" download (state 2), a failed merge or lost permissions end in the
            // storage dialog. For example, if a merge succeeds but write-settings access has since
            // been revoked, the inner branch shows the dialog instead.
            if (this.downloadState == RESULT_SUCCESS && PermissionHelper.getInstance().hasAllPermissions(this.fragmentRef.get().getContext())) {
                recordStep(0.16647434f,-6286731174266974237L,-1669482145,-5919451434504925097L);
                if (PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                    recordStep(0.2678116f,7233769563893505708L,-444546198,-3073809271301639415L);
                   // Huawei devices receive the video path and others the merged audio path; the
                   // last argument is true for every layout other than 1.
                   RingtoneUtils.setRingtone(fragmentRef.get().getContext(),
                           pendingPlayback,
                           PermissionHelper.getInstance().isHuawei()?videoLocalPath:audioLocalPath,
                           ()->{
                               onRingtoneFinished();
                           },
                           viewType != 1);
                } else {
                    recordStep(0.15101188f,4722451663480752529L,-814020640,-3094992773203782332L);
                    showStorageDialog();
                }
            } else {
                recordStep(0.15101188f,4722451663480752529L,-814020640,-3094992773203782332L);
                showStorageDialog();
            }

            this.downloadState = STATE_IDLE;
        }
        recordStep(0.5461717f,-6365173632475766046L,-1836150882,-6594255507435486674L);
    }

    /**
     * Callback from RingtoneUtils once the ringtone has been set.
     */
    private void onRingtoneFinished() {
        finishAndOpenRingtone();
    }

    /**
     * 保存视频合成铃声记录到本地
     */
    private void saveRingtoneRecords() {
        // With no numbers, one record is saved through AppConfigHolder. Otherwise one record per
        // number goes to VideoRepository, so duplicate numbers produce duplicate records. Either
        // way the merge starts afterwards, and its result is what moves downloadState off 1.
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            recordStep(0.09201431f,2535599639115033982L,1752160616,-5296290052875627568L);
            LocalMediaRecord ringtone = new LocalMediaRecord();
            ringtone.setVideoLocalPath(videoLocalPath);
            ringtone.setAudioLocalPath(audioLocalPath);
            AppConfigHolder.getInstance().save(ringtone);
            recordStep(0.054312766f,-844996097285464919L,-15138946,4658091609679674944L);
        } else {
            for (String phoneNumber : phoneNumbers) {
                LocalMediaRecord ringtone = new LocalMediaRecord();
                ringtone.setVideoLocalPath(videoLocalPath);

                recordStep(0.7430008f,-4705168700972583874L,-833820564,2471855077043332213L);

                ringtone.setAudioLocalPath(audioLocalPath);
                ringtone.setPhoneNumber(phoneNumber);
                VideoRepository.insert(fragmentRef.get().getContext(), ringtone);
            }
        }

        recordStep(0.22836119f,7354254588795581115L,-1582867911,7895752644306026856L);
        runCopyInBackground();
    }
    /**
     * Runs AudioMuxer.mergeAudio on a cached background thread with the two built paths. Every
     * outcome writes downloadState: only a true result gives -1, while false, null, cancel and
     * exceptions all give -2. Each outcome then hops to the UI thread to call finishRingtoneSetup,
     * so the setup always gets a retry after the merge.
     */
    private void runCopyInBackground() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioMuxer.mergeAudio(videoLocalPath,
                        audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean success) {
                if (success != null) {
                    if (success) {
                        downloadState = RESULT_SUCCESS;
                    } else {
                        downloadState = RESULT_FAILED;
                    }
                } else {
                    downloadState = RESULT_FAILED;
                }

                ThreadUtils.runOnUiThread(()->{
                    finishFromSuccess();
                });


            }

            @Override
            public void onCancel() {
                downloadState = RESULT_FAILED;
                ThreadUtils.runOnUiThread(()->{
                    finishFromCancel();
                });

            }

            @Override
            public void onFail(Throwable t) {
                downloadState = RESULT_FAILED;
                Log.e("iws",t.getMessage()+"");
                ToastUtils.showShort("onFail->"+t.getMessage());
                ThreadUtils.runOnUiThread(()->{
                    finishFromFail();
                });
            }

            private void finishFromSuccess() {
                finishRingtoneSetup();
            }


            private void finishFromFail() {
                finishRingtoneSetup();
            }
             private void finishFromCancel() {
                 finishRingtoneSetup();
            }
        });

        recordStep(0.8525046f,1893028858263754770L,284560061,6350133554140761631L);
    }
    /**
     * Marks the download as in progress, so finishRingtoneSetup ignores calls until a callback
     * changes the state. The file is fetched into videoLocalPath.
     */
    private void downloadVideo(String url) {
        this.downloadState = STATE_DOWNLOADING;
        recordStep(0.2865377f,-1488826935991486675L,1918058148,4174487861812796037L);

        new RingtoneDownloader().fetchRingtone(this.fragmentRef.get().getContext(), url, this.videoLocalPath, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                saveRingtoneRecords();
                // On Huawei the video lives in the public Movies folder (see buildLocalPaths), so
                // a media scan broadcast makes the new file visible to the media store.
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File file = new File(filePath);
                    fragmentRef.get().getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String code) {
                // "denied" is treated as a finished download (state 2). That lets
                // finishRingtoneSetup proceed, but because the state is not -1 it ends in the
                // storage dialog. Any other code is a failure (-2).
                if ("denied".equals(code)) {
                    ringtoneUrl = url;
                    downloadState = STATE_DOWNLOADED;
                } else {
                    downloadState = RESULT_FAILED;
                }

                String message = "downloadFail popSuccessTipFace code:" + code;

                finishRingtoneSetup();
            }
        });
        recordStep(0.10165626f,-3763598920414739104L,719335114,-442037711074625729L);
    }

    /**
     * Maps the configured ad type to a loader type and placement: "reward" gives 4 and
     * "fullscreen" gives 5. Any other or empty value returns without loading an ad or opening the
     * guide screen. Once an ad response arrives, the guide activity opens whatever the status.
     */
    private void showWechatReward() {
        final String adType = DialerConfigManager.getInstance().getAdType();
        recordStep(0.90130323f,6877063717696144859L,-931016317,7611385961717305127L);
        int type = -1;
        String plecementCode = null;
        if (!StringUtils.isEmpty(adType)) {
            if (adType.equals("reward")) {
                recordStep(0.9046914f,-4832603122971319196L,-1734889393,-5709349139971009017L);
                type = 4;
                plecementCode = "dialer_wechat_reward";
            } else if (adType.equals("fullscreen")) {
                recordStep(0.29510236f,-6545093889441385704L,-1510693708,7190449217215027593L);
                type = 5;
                plecementCode = "dialer_wechat_fullscreen";
            }
        }

        if (type == -1 || StringUtils.isEmpty(plecementCode)) {
            return;
        }

        recordStep(0.6318757f,-7834299903716999457L,-1469548154,8489625059250135622L);

        AdLoadHelper.loadVideoByType(fragmentRef.get().getActivity(),type, plecementCode, new VideoShowInfoCallback() {
            @Override
            public void onResponse(boolean status, String message) {
               openRingtoneActivity();
            }

            @Override
            public void onVideoSkip() {
                // A skipped video hands this same callback to ConfigUtils.registerCallback.
                ConfigUtils.registerCallback(this);
            }

            @Override
            public void onVideoShow(String placementCode) {
            }
        });
    }

    /**
     * Same result popup as showStorageDialog but with true as the second constructor argument; the
     * A/B branches in showSetDialerAd use it.
     */
    private void showStorageDialogPreferred() {
        new RingSetResultPopup(fragmentRef.get().getContext(), true,
                isNotTypeOne()).showPopupWindow();
    }

    private boolean isNotTypeOne() {
        return viewType != 1;
    }

    /**
     * Public so code outside the adapter can show the result popup; the third argument tells the
     * popup whether the layout is anything other than 1.
     */
    public void showStorageDialog() {
        new RingSetResultPopup(fragmentRef.get().getContext(), false,isNotTypeOne()).showPopupWindow();


        recordStep(0.64646816f,8050793747076103427L,1899229628,-5656008526168756388L);
    }

    /**
     * Creates the chooser once and reuses it, with the listener mapping choice 1 to the set-dialer
     * ad and 2 to the reward flow. The position argument is only forwarded to showWithType.
     * Returns early when the child fragment manager is destroyed or the dialog is already added,
     * so repeated clicks cannot show it twice.
     */
    private void showAdTips(final int position) {
        if (adTipsDialog == null) {
            recordStep(0.5255636f,963159275024937400L,1573402420,7493960139072881660L);
            adTipsDialog = new AdTipsDialog();
            adTipsDialog.setListener(new AdTipsDialog.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(int type) {
                    if (type == 1) {
                        showSetDialerAd();
                    } else if (type == 2) {
                        showWechatReward();
                    }
                }
            });
        }
        if (fragmentRef.get().getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (adTipsDialog.isAdded()) {
            return;
        }
        recordStep(0.68483084f,8509442525121292519L,1009096568,-7105323739043041244L);
        adTipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips",position);
        recordStep(0.9093855f,-1105658393106174017L,-249638409,8528801726129833704L);
    }

    /**
     * Starts the guide screen through the fragment, so the fragment must still be attached.
     */
    private void openRingtoneActivity() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        recordStep(0.6270887f,3240498866582788559L,-2034724814,-4869128067654539238L);
        fragmentRef.get().startActivity(intent);
    }

    /**
     * Runs after the ringtone is set: finishes the host activity and stores "RINGTONE" in
     * BottomTabManager.
     */
    private void finishAndOpenRingtone() {
        fragmentRef.get().getActivity().finish();
        recordStep(0.5056827f,3670988549960374918L,-1982154066,-5829546205381889178L);
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * On Android 13+ both READ_MEDIA_VIDEO and READ_MEDIA_AUDIO are needed; older versions use the
     * STORAGE group. If the permissions are already granted, control goes straight to
     * onStoragePermissionGranted. Otherwise the request callback continues on grant, offers the
     * app settings page (request code 101) on a permanent denial, or shows the result popup on a
     * one-time denial.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            recordStep(0.1788407f,4798206277882304327L,-929449833,5191424688509091834L);
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                onStoragePermissionGranted();
            } else {
                recordStep(0.74026483f,-4419453386031701847L,1857183999,8883629586778059119L);
                shouldShowVideoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                shouldShowAudioRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                recordStep(0.15647542f,8770420468600789092L,-4337620,5779360359173848621L);
                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NotNull List<String> grantedList) {
                                // Continues only when both requested permissions are in the
                                // granted list.
                                if (grantedList != null && grantedList.size() == 2) {
                                    onStoragePermissionGranted();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull @NotNull List<String> deniedForever,
                                                 @NonNull @NotNull List<String> denied) {
                                if (deniedForever != null && !deniedForever.isEmpty()) {
                                    StoragePermissionPopup popup = new StoragePermissionPopup(
                                            fragmentRef.get().getContext(), null,
                                            () -> openSettings()
                                    );
                                    popup.showPopupWindow();
                                } else if (denied != null && !denied.isEmpty()) {
                                    showStorageDialog();
                                }
                            }
                            private void openSettings() {
                                PermissionHelper.getInstance().startPermissionSettings(fragmentRef.get(), 101);
                            }
                        }).request();
            }
        } else {
            recordStep(0.13057214f,6911346441876680967L,116273322,-6057886014046960818L);
            if (PermissionUtils.isGranted("STORAGE")) {
                onStoragePermissionGranted();
            } else {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NotNull List<String> grantedList) {
                                // Unlike the Android 13+ branch, the granted list is not checked
                                // here.
                                onStoragePermissionGranted();
                            }

                            @Override
                            public void onDenied(@NonNull @NotNull List<String> deniedForever,
                                                 @NonNull @NotNull List<String> denied) {
                                if (deniedForever != null && !deniedForever.isEmpty()) {
                                    StoragePermissionPopup popup = new StoragePermissionPopup(
                                            fragmentRef.get().getContext(), null,
                                            () -> openSettings()
                                    );
                                    popup.showPopupWindow();
                                } else if (denied != null && !denied.isEmpty()) {
                                    showStorageDialog();
                                }
                            }

                            private void openSettings() {
                                PermissionHelper.getInstance().startPermissionSettings(fragmentRef.get(), 101);
                            }
                        }).request();
            }
        }

        recordStep(0.71209633f,-2481422144094805279L,-876426813,-5924835270547063045L);
    }

    /**
     * Public so the hosting screen can call it after its own permission handling. Huawei devices
     * on Android 11+ first need all-files access. Other devices go straight to
     * checkStoragePermission, and playCurrentShow runs only when that returns true.
     */
    public void onStoragePermissionGranted() {
        if (PermissionHelper.getInstance().isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkManageStorage();
        } else if (checkStoragePermission()) {
            playCurrentShow();
        }

        recordStep(0.4178912f,-2363151433573571290L,-1716835554,3411161604676750181L);
    }

    /**
     * Without all-files access, a popup leads to the system settings page; with it, the usual
     * permission check decides whether playCurrentShow runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void checkManageStorage() {
        if (!Environment.isExternalStorageManager()) {
            recordStep(0.5734859f,-7925826941524699989L,-1149605292,-6193771140420984106L);
            new StoragePermissionPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", () -> {
                openManageFilesSettings();
            }).showPopupWindow();

        } else {
            if (checkStoragePermission()) {
                recordStep(0.34235024f,-2723689872127857121L,-1929839751,5354950980396808883L);
                playCurrentShow();
            }
        }
    }

    /**
     * The fragment receives the settings result under request code 4000.
     */
    private void openManageFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        fragmentRef.get().startActivityForResult(intent, 4000);
        recordStep(0.5987207f,7899269807261583105L,-657479485,-3563445524312957852L);
    }

    /**
     * Repeats checkManageStorage's test, but if all-files access is still missing it shows the
     * result popup instead of another settings prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void recheckStoragePermission() {
        if (!Environment.isExternalStorageManager()) {
            showStorageDialog();
        } else {
            recordStep(0.5547186f,8337950321102008334L,-1755979227,-1799077616604480963L);
            if (checkStoragePermission()) {
                playCurrentShow();
            }
        }
        recordStep(0.05344528f,-8964668073356730569L,-79631199,-2354738581490016145L);
    }

    private void onSetRingButtonClicked() {
        playLastVisibleVideo();
    }

    private void onVerifyCoverClicked() {
        playLastVisibleVideo();
    }

    /**
     * Shows the custom toast at most three times a day. The preference holds the day string
     * followed by a count, and removing today's day string leaves just the count. Example: a
     * stored value of today + "2" gives a count of 2, so the toast shows and today + "3" is saved;
     * the next call reads 3 and returns. A value from another day keeps its dashes, fails
     * isDigitsOnly and restarts at 0. Exceptions are swallowed, so the ad callback continues.
     */
    private void showDailyToast() {
        if (DialerConfigManager.getInstance().isPopupEnabled()) {
            Context context = fragmentRef.get().getContext();
            recordStep(0.15972883f,-914732870921269684L,958729161,-6111538457146977016L);
            String dayFormat = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String currentCount = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "").replace(dayFormat, "");
            try {
                int count = 0;
                recordStep(0.7695298f,-64811547784820674L,-1092932555,7587212956093278697L);
                if (!TextUtils.isEmpty(currentCount) && TextUtils.isDigitsOnly(currentCount)) {
                    count = Integer.valueOf(currentCount);
                }
                if (count > 2) {
                    return;
                }
                if (dailyToast == null) {
                    recordStep(0.28122693f,-535410428201998283L,643573970,4367659066072553792L);
                    dailyToast = new Toast(context);
                    dailyToast.setGravity(Gravity.CENTER, 0, 0);
                }
                dailyToast.setDuration(Toast.LENGTH_LONG);
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
                dailyToast.setView(view);
                recordStep(0.6850817f,8607303953037620400L,1402633940,-481549304102073897L);
                dailyToast.show();
                QfqPreferencesUtil.putString(context, "video_toast_daily_count",
                        String.format("%s%d", dayFormat, count + 1));
            } catch (Exception e) {
            }
        }

        recordStep(0.4782592f,-5882606686643083026L,-835093012,3369963959655238025L);
    }

    /**
     * Ignores the viewType parameter and uses the field. Value 1 gives the main layout, 2–6 the
     * video layout, 7 the second verify layout, and 8 and 9 the fifth verify layout with the same
     * holder class as 2–6. Other values match no case and leave the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        recordStep(0.06268209f,8285431125145542732L,1300824886,8461188163481996100L);
        RecyclerView.ViewHolder viewHolder = null;
        switch (this.viewType) {
            case 1:{
                View view = LayoutInflater.from(this.fragmentRef.get().getContext())
                        .inflate(R.layout.item_show_detail, parent, false);
                viewHolder = new ShowDetailViewHolder(view);

                recordStep(0.54816145f,-1903898107238427880L,1785408044,-2511197644218504378L);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:{
                recordStep(0.724917f,9109736848302015826L,914852001,-3517503192967484402L);
                View view = LayoutInflater.from(this.fragmentRef.get().getContext())
                        .inflate(R.layout.item_video_detail, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(view);
                break;
            }
            case 7:{
                View view = LayoutInflater.from(this.fragmentRef.get().getContext())
                        .inflate(R.layout.item_show_detail_verify_4, parent, false);
                viewHolder = new VerifyShowDetailViewHolder2(view);
                break;
            }
            case 8:
            case 9:{
                recordStep(0.27134258f,8774756398950067209L,1149035124,-4532059001793865262L);
                View view = LayoutInflater.from(this.fragmentRef.get().getContext())
                        .inflate(R.layout.item_show_detail_verify_5, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(view);
            }

        }

        recordStep(0.552225f,2981725917794537334L,1044389553,-4793535602472668976L);
        return viewHolder;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return shows != null ? shows.size() : 0;
    }

    /**
     * Positions double as item ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The loop always returns on its first pass. Value 7 binds with the second verify holder and
     * then returns through default; values outside 1–9 bind nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ApiResponse.Show show = shows.get(position);
        for (;;) {
            switch (viewType) {
                case 1:
                    bindShowDetail(holder, show);
                    recordStep(0.08647996f,-4640179175250992157L,1261896477,-7529482999912101636L);
                    return;
                case 9:
                case 8:
                case 4:
                case 3:
                case 2:
                case 6:
                case 5:
                    bindVerifyHolder(holder, show);
                    recordStep(0.70144904f,-810337931319736901L,-681303788,-5046185063963040765L);
                    return;
                case 7:
                    bindVerifyHolder2(holder, show);
                default:
                    return;
            }
        }
    }

    /**
     * Fills in the title, nickname and like state, then wires three clicks. The star toggles the
     * like locally and sends updateLike, the set-dialer text starts the ringtone flow, and a tap
     * on the row pauses or resumes playback, showing the play icon while paused. Holders of
     * another type and null shows are skipped.
     */
    private void bindVerifyHolder2(RecyclerView.ViewHolder holder, ApiResponse.Show show) {
        if (!(holder instanceof VerifyShowDetailViewHolder2) || show == null) {
            return;
        }

        final VerifyShowDetailViewHolder2 viewHolder = (VerifyShowDetailViewHolder2) holder;
        recordStep(0.9374684f,8282444499761222187L,-1550369875,-8519537020781128268L);
        viewHolder.titleText.setText(show.getTitle());
        viewHolder.nickNameText.setText("@" + show.getNickname());
        viewHolder.playIcon.setVisibility(View.INVISIBLE);

        recordStep(0.057504237f,5431988133705626199L,1689167458,8593414680231721077L);
        if (show.getStar() != null) {
            // Counts are shown in units of ten thousand: 12345 / 10000.0 formats as 1.23 and
            // displays as "1.23w".
            viewHolder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
            viewHolder.likeStatusIcon.setImageResource(show.getStar().isIslike() ?
                    R.drawable.dialer_show_like_star_icon : R.drawable.dialer_show_unlike_star_icon);
        }
        QfqFunctionUtil.setClickEvent(viewHolder.likeStatusIcon, () -> {
            if (show.getStar() != null) {
                show.getStar().setIslike(!show.getStar().isIslike());
                recordStep(0.9956773f,1771464529794732735L,-48438184,-7347934542432202593L);
                if (show.getStar().isIslike()) {
                    viewHolder.likeStatusIcon.setImageResource(R.drawable.dialer_show_like_star_icon);
                    show.getStar().setCount(show.getStar().getCount() + 1);
                } else {
                    viewHolder.likeStatusIcon.setImageResource(R.drawable.dialer_show_unlike_star_icon);
                    recordStep(0.024093747f,8926601373126361736L,-1990304610,-6413659711378835742L);
                    show.getStar().setCount(show.getStar().getCount() - 1);
                }
                viewHolder.likeCountText.setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
            }
            recordStep(0.8735649f,3747717750674119126L,-823327887,4791438630660064508L);
            // Sent even when the show has no star data, so the server call does not depend on the
            // local count.
            ShowApi.getInstance().updateLike(show.getId(),show.isLocalData());
        });

        recordStep(0.44452477f,-8339304630200734369L,-653911700,2551736466906355355L);
        QfqFunctionUtil.setClickEvent(viewHolder.setDialerText, () -> {
            onVerifyCoverClicked();
        });

        recordStep(0.81342727f,1105928723727796377L,1040912631,-7673680416002279187L);
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            if (viewHolder.videoView.isPlaying()) {
                viewHolder.videoView.pause();
                recordStep(0.5601871f,2672928429162483998L,-209522955,7727373985179340810L);
                viewHolder.playIcon.setVisibility(View.VISIBLE);

            } else {
                viewHolder.videoView.start();
                viewHolder.playIcon.setVisibility(View.INVISIBLE);
            }

            recordStep(0.4773243f,2136877911427965991L,-1174115441,1070678189001329139L);
        });
        recordStep(0.014654934f,7349704585440921333L,-175727794,4606910202821505638L);
    }

    /**
     * Loads the detail cover, or clears it so a recycled holder does not keep the previous show's
     * image. Layouts 2–4 and 5–6 get different button backgrounds, while 8 and 9 keep the layout's
     * own. The button is hidden unless DownloadPaths.videoEnabled is set.
     */
    private void bindVerifyHolder(RecyclerView.ViewHolder holder, ApiResponse.Show show) {
        if (!(holder instanceof VerifyShowDetailViewHolder) || show == null) {
            return;
        }

        recordStep(0.3238017f,7922249406503879587L,-135930852,5059819350209848668L);
        final VerifyShowDetailViewHolder viewHolder = (VerifyShowDetailViewHolder) holder;

        if (!StringUtils.isEmpty(show.getDetailcover())) {
            ImageLoader.with(this.fragmentRef.get().getContext()).load(show.getDetailcover()).into(viewHolder.coverView);
        } else {
            ImageLoader.with(this.fragmentRef.get().getContext()).clear(viewHolder.coverView);
            viewHolder.coverView.setImageDrawable(null);
        }

        recordStep(0.92282575f,-3211874967466900987L,1817376378,2034220728535220194L);

        switch (viewType) {
            case 2:
            case 3:
            case 4: {
                recordStep(0.2932968f,1893234487199231076L,-518238492,-1981740692734393118L);
                viewHolder.setDialerText.setBackground(this.fragmentRef.get().getContext().getDrawable(R.drawable.radius_8dp_setting_dialer));
                break;
            }
            case 5:
            case 6: {
                recordStep(0.7593802f,-1284680996325847085L,-86483681,-3548322158423372964L);
                viewHolder.setDialerText.setBackground(this.fragmentRef.get().getContext().getDrawable(R.drawable.radius_10dp_ff802e_to_ff26ce_bg));
            }
        }


        viewHolder.setDialerText.setVisibility(DownloadPaths.videoEnabled? View.VISIBLE:View.GONE);

        recordStep(0.59209996f,-5510577649551634155L,372191994,-2030675775137434962L);
        viewHolder.playIcon.setVisibility(View.INVISIBLE);
        QfqFunctionUtil.setClickEvent(viewHolder.setDialerText, () -> {
            onPlayClicked();
        });

        recordStep(0.48340833f,404068874396191219L,792654329,1269514688067254237L);
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            if (viewHolder.videoView.isPlaying()) {
                viewHolder.videoView.pause();
                viewHolder.playIcon.setVisibility(View.VISIBLE);

            } else {
                recordStep(0.09298611f,3390497017593050245L,-205556586,7921160048796828367L);
                viewHolder.videoView.start();
                viewHolder.playIcon.setVisibility(View.INVISIBLE);
            }
        });

        recordStep(0.022208512f,3613984270662544179L,1501667325,338503830593590415L);
    }

    /**
     * Binds the main layout. The like count text and the heart animation both toggle the like
     * through toggleLike, and the sound button flips the shared mute flag. The set-ring button
     * starts the ringtone flow and the bell layout starts the guide flow; both are hidden unless
     * DownloadPaths.videoEnabled is set.
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ApiResponse.Show show) {
        if (!(holder instanceof ShowDetailViewHolder) || show == null) {
            return;
        }

        recordStep(0.8675125f,-4669779974762522625L,1026764689,5323071336673341132L);
        final ShowDetailViewHolder viewHolder = (ShowDetailViewHolder) holder;
        viewHolder.nickNameText.setText("@" + show.getNickname());
        viewHolder.titleText.setText(show.getTitle());
        if (!StringUtils.isEmpty(show.getDetailcover())) {
            recordStep(0.26465434f,-5071000803726053124L,-400809745,7949692538317205656L);
            ImageLoader.with(this.fragmentRef.get().getContext()).load(show.getDetailcover()).into(viewHolder.coverView);
        } else {
            ImageLoader.with(this.fragmentRef.get().getContext()).clear(viewHolder.coverView);
            viewHolder.coverView.setImageDrawable(null);
        }

        if (show.getStar() != null) {
            // Uses the same leading spaces and ten-thousand unit as toggleLike, so 12345 shows as
            // "  1.23w".
            viewHolder.likeCountText.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
            recordStep(0.35122204f,3461975829597874685L,-1811721607,2024153166159637320L);
            // A liked show starts at frame 47 of the heart animation and an unliked one at frame
            // 0, the same frame toggleLike resets to on unlike.
            viewHolder.heartAnimation.setFrame(show.getStar().isIslike() ? 47 : 0);
        }

        recordStep(0.5010585f,1441087014753650175L,1875952018,4137487637472743869L);
        viewHolder.setRingButton.setVisibility(DownloadPaths.videoEnabled?View.VISIBLE:View.GONE);
        viewHolder.wechatBellLayout.setVisibility(DownloadPaths.videoEnabled? View.VISIBLE:View.GONE);
        QfqFunctionUtil.setClickEvent(viewHolder.likeCountText, () -> {
            onLikeButtonClicked(viewHolder, show);
        });
        QfqFunctionUtil.setClickEvent(viewHolder.heartAnimation, () -> {
            onLikeClicked(viewHolder, show);

        });
        QfqFunctionUtil.setClickEvent(viewHolder.soundButton, () -> {
            toggleSound(viewHolder);
        });
        recordStep(0.6487386f,4621321092949733640L,1301001581,5005238918874940301L);
        QfqFunctionUtil.setClickEvent(viewHolder.setRingButton, () -> {
            onSetRingButtonClicked();

        });
        recordStep(0.43125242f,694211522448135575L,1707214050,97597688745484704L);
        QfqFunctionUtil.setClickEvent(viewHolder.wechatBellLayout, () -> {
            onSetRingtoneClicked();

        });
        recordStep(0.89530444f,-4587975318494110379L,318642745,-945779768926323L);
    }

    /**
     * Opens the guide directly when the API client is missing or not ready, when the wechat option
     * is off, or when no ad type is configured. Otherwise the popup-window setting chooses between
     * AdTipsDialog (with position 2) and the reward ad, and both paths open the guide after the
     * ad.
     */
    private void onSetRingtoneClicked() {
        if (ApiHolder.getApiClient() == null || !ApiHolder.getApiClient().isReady() || !DialerConfigManager.getInstance().isWechatEnabled()) {
            recordStep(0.5544528f,-2620520334984373553L,1380835014,-2199728674120657066L);
            openRingtoneActivity();
        } else if (!StringUtils.isEmpty(DialerConfigManager.getInstance().getAdType())) {
            recordStep(0.8287225f,4660698179821898392L,835239869,8254212126558683380L);
            if (DialerConfigManager.getInstance().isPopupWindow()) {
                showAdTips(2);
            } else {
                recordStep(0.7781188f,4978645794714193300L,-976212788,-6609902799748275849L);
                showWechatReward();
            }
        } else {
            recordStep(0.5544528f,-2620520334984373553L,1380835014,-2199728674120657066L);
            openRingtoneActivity();
        }
    }
    /**
     * Applies volume 0 or 1 to both channels of this row's player when it exists, and the icon
     * follows the new flag. A row whose player is not created yet only gets the icon change.
     */
    private void toggleSound(ShowDetailViewHolder viewHolder) {
        soundMuted = !soundMuted;

        recordStep(0.1853813f,-1830760339748385052L,1262666622,5323892329959058547L);
        viewHolder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(),
                soundMuted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound,
                null));
        final float volumn = soundMuted ? 0.0f : 1.0f;
        if (viewHolder.videoView.getMediaPlayer() != null) {
            viewHolder.videoView.getMediaPlayer().setVolume(volumn, volumn);
        }
        recordStep(0.14149147f,-3601162577969107455L,-565775876,1841771776882861158L);
    }
    private void onLikeButtonClicked(ShowDetailViewHolder viewHolder, ApiResponse.Show show) {
        toggleLike(viewHolder, show);
    }
    private void onLikeClicked(ShowDetailViewHolder viewHolder, ApiResponse.Show show) {
        toggleLike(viewHolder, show);
    }

    /**
     * Flips the like, plays or resets the heart animation and moves the count by one when the show
     * has star data. It then sends updateLike and posts REFRESH_INDEX_DATA with the show and the
     * holder position.
     */
    private void toggleLike(ShowDetailViewHolder viewHolder, ApiResponse.Show show) {
        if (show.getStar() != null) {
            show.getStar().setIslike(!show.getStar().isIslike());
            if (show.getStar().isIslike()) {
                recordStep(0.084374666f,-3773333445354302796L,659927722,1495462127728604051L);
                viewHolder.heartAnimation.playAnimation();
                show.getStar().setCount(show.getStar().getCount() + 1);
            } else {
                viewHolder.heartAnimation.cancelAnimation();
                recordStep(0.052277327f,6456932880546911762L,-49290299,-3727953846197512593L);
                viewHolder.heartAnimation.setFrame(0);
                show.getStar().setCount(show.getStar().getCount() - 1);
            }
            viewHolder.likeCountText.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
        }
        recordStep(0.19146323f,6693913154722216346L,-1059425268,6555774771494330678L);
        ShowApi.getInstance().updateLike(show.getId(),show.isLocalData());
        ShowPosition data = new ShowPosition();
        recordStep(0.8700252f,5133365290651379189L,1716089612,-732287519649845854L);
        data.setShow(show);
        // The holder's position travels with the show so subscribers of REFRESH_INDEX_DATA can
        // match the changed item by index.
        data.setPosition(viewHolder.getPosition());
        EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA",data));

        recordStep(0.2314558f,261138825297146943L,-1875146315,-7311138142422243473L);
    }

    /**
     * Public step reached after permissions succeed. It takes the show at the last visible
     * position, shows the ringtone dialog and builds paths from "title-id". A local show uses its
     * own file directly and saves records, which starts the merge; a remote show is downloaded
     * first. A tracking event is sent in both cases.
     */
    public void playCurrentShow() {
        ApiResponse.Show last = shows.get(this.layoutManager.findLastVisibleItemPosition());
        recordStep(0.6726456f,5301096414910111266L,-1850960513,-8724927748952358621L);
        if (last != null) {
            getRingtoneDialog().showWithMessage("");
            recordStep(0.33963913f,-2640405761415381612L,356833451,-971324392192697484L);
            // Example: title "Rain/Day" with id 7 becomes the file name "Rain_Day-7" after
            // toFileName.
            buildLocalPaths(last.getTitle() + "-" + last.getId());
            if (last.isLocalData()) {
                // Local shows skip the download, so downloadState keeps its current value until
                // the merge sets it.
                videoLocalPath = last.getVideo();
                saveRingtoneRecords();
            } else {
                recordStep(0.80425215f,-2649900416769485806L,-1989213992,4161513803054586885L);
                downloadVideo(last.getVideo());
            }
            EventTracker.trackEvent(
                    last.getId() + "", last.getTitle(), "", DeviceInfoUtil.getDeviceModel(fragmentRef.get().getContext()));
        } else {
            recordStep(0.14846426f,7169827071955999931L,-525274871,-2817829641093143464L);
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * Huawei videos go to <public Movies>/video/<name>.mp4 and others to the app's external files
     * folder. Audio goes to <external storage>/Download/<package>/audio/<name>.aac. Any exception,
     * such as a null external files folder, switches both paths to the internal files folder.
     */
    private void buildLocalPaths(String fileName) {
        fileName = toFileName(fileName);
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                recordStep(0.59703517f,9109447426875806612L,-318190498,7386909682885705418L);
                videoLocalPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), fileName);
            } else {
                videoLocalPath = String.format("%s/video/%s.mp4", this.fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), fileName);
            }
            recordStep(0.07196957f,-1222497336426303297L,-485403234,-5567476908221165604L);
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(),
                    this.fragmentRef.get().getContext().getPackageName(), fileName);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4", this.fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), fileName);
            audioLocalPath = String.format("%s/audio/%s.aac", this.fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), fileName);
            return;
        }
        recordStep(0.43094236f,-1410641194602611338L,-719076771,-1025851782083281219L);
    }

    /**
     * Replaces both slash kinds and the platform separator with underscores so a title cannot add
     * folder levels to the path.
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }

    /**
     * Chooses the ad placement flag. Zero-channel builds always use true. Otherwise a positive
     * ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER setting uses DownloadPaths.fullscreenEnabled, and a
     * zero or missing one uses isDialerEnabled. True selects the fullscreen placement and false
     * the reward one. After the ad responds, the pending flags are set and an A/B config value
     * decides between requesting permission and showing the result popup first.
     */
    private void showSetDialerAd() {
        final boolean isZeroChannel = ChannelUtils.isZeroChannel(fragmentRef.get().getContext());
        final boolean isReward;
        if (isZeroChannel) {
            isReward = true;
        } else {
            recordStep(0.6137888f,-1536788233898903907L,-1868352437,-8572522397952500149L);
            if (NumberUtils.readIntSetting(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) {
                isReward = DownloadPaths.fullscreenEnabled;
            } else {
                isReward = DialerConfigManager.getInstance().isDialerEnabled();
            }
        }
        AdLoadHelper.loadVideoWithFlag(fragmentRef.get().getActivity(),isReward, isReward?"dialer_settingdialer_fullscreen":
                "dialer_settingdialer_reward", new VideoShowCallback() {
            @Override
            public void onResponse(boolean status, String message) {
                pendingSetRingtone = true;
                pendingPlayback = true;
                SdkManager.getConfigApi().fetchConfig("ABTEST_4_SET_DIALER", value->{handleAbTest(value);});
            }

            @Override
            public void onVideoShow() {
                // Each shown video may trigger the daily toast, which showDailyToast caps at three
                // per day.
                showDailyToast();
            }

            @Override
            public void onVideoSkip() {
                ConfigUtils.registerCallback(this);
            }
            // Group B shows the popup when AppHelper.isInstalled() is false and the manufacturer
            // is not HUAWEI. Group C only needs isInstalled() to be false. Every other value, and
            // both groups when their condition fails, requests storage permission.
            private void handleAbTest(String value) {
                switch (value) {
                    case "dialer_setting_ABtest_groupB": {

                        if (!AppHelper.isInstalled() && !"HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
                            showStorageDialogPreferred();
                            break;
                        }
                        requestStoragePermission();
                        break;
                    }
                    case "dialer_setting_ABtest_groupC": {
                        if (!AppHelper.isInstalled()) {
                            showStorageDialogPreferred();
                            break;
                        }
                        requestStoragePermission();
                        break;
                    }
                    default: {
                        requestStoragePermission();
                    }
                }
            }
        });
        recordStep(0.9610405f,1517303284644453992L,-2060789050,3536464299410151028L);
    }


    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
        recordStep(0.89265174f,2049031920263680113L,996902595,3944618411509968770L);
    }

    /**
     * EventBus delivers this on the main thread. Type 0 with permissions still missing shows the
     * result popup and the permission-back ad. Type 4 without write-settings access shows the
     * popup. Any other case requests write-settings access, or, when it is already present, marks
     * permission granted and restarts playCurrentShow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        Context context = fragmentRef.get().getContext();
        recordStep(0.877991f,3979647023254864131L,-20130095,-697257798202332312L);
        if (event.getType() == 0 && !PermissionHelper.getInstance().hasAllPermissions(context)) {
            this.showStorageDialog();
            recordStep(0.9370367f,7915179524878287204L,472700193,7570196769818147072L);

            // Keyed throttle with a 2000 ms interval, so a burst of events does not load the ad
            // repeatedly.
            QfqFunctionUtil.throttle("dialer_permissback_newinteraction", ()->{
                loadPermissionBackAd();}, 2000);
            recordStep(0.20711356f,2152008199596111240L,972938343,5294449772295859230L);
        } else if (event.getType() == 4 && !PermissionHelper.getInstance().canWriteSettings(this.fragmentRef.get().getContext())) {
            recordStep(0.601164f,8895136308702651083L,-898946238,-5579166452599556079L);
            this.showStorageDialog();
        } else {
            recordStep(0.7378374f,7746238085515902698L,-1876567547,-1409470386290190533L);
            if (!PermissionHelper.getInstance().canWriteSettings(this.fragmentRef.get().getContext())) {
                PermissionHelper.getInstance().requestWriteSettingsForFragment(this.fragmentRef.get());
            } else {
                recordStep(0.25619656f,-5196343719576993196L,-805199711,4662558363143166148L);
                this.permissionGranted = true;
                this.playCurrentShow();
            }
        }
    }

    /**
     * Answers a REQUEST_STORAGE_PERMISSION message by continuing the chain only if the storage
     * permissions for this Android version are already granted; it never requests them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStorageEvent(EventMessage messageEvent) {
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.name)) {
            recordStep(0.6498065f,357259127036025127L,-1792914342,-4167660514174369968L);
            if (messageEvent.name.equals("REQUEST_STORAGE_PERMISSION")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VIDEO)) {
                        onStoragePermissionGranted();
                    }
                }else{
                    recordStep(0.08074796f,-5346059377782007757L,427882763,7947832135840132122L);
                    if (PermissionUtils.isGranted("STORAGE")) {
                        onStoragePermissionGranted();
                    }
                }
            }
        }

    }

    /**
     * Runs only when the ad SDK settings are enabled; the config is fetched asynchronously and
     * handed to handlePermissionBackAd.
     */
    private void loadPermissionBackAd() {
        if(AdSdk.getSettings().isEnabled()) {
            recordStep(0.58095556f,1806086340472683048L,-906730244,4396000157381027416L);
            DialerConfigManager.getInstance().fetchConfigWith(json->{handlePermissionBackAd(json);});
        }
        recordStep(0.07013643f,4215941815199083428L,837059291,-8035046581767558910L);
    }

    /**
     * Reads ad_Config.PermissionBack. With onoff true, adType "reward" loads the reward video and
     * "fullscreen" the fullscreen one. A missing object, a false switch, or an empty or other type
     * loads nothing. The opt methods turn absent keys into null, false or an empty string instead
     * of throwing.
     */
    private void handlePermissionBackAd(JSONObject jsonObject) {
        if (jsonObject != null) {
            recordStep(0.6887956f,-9124280311222620892L,-1690735970,2703633268151595007L);
            JSONObject adConfig = jsonObject.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject submitOption = adConfig.optJSONObject("PermissionBack");
                if (submitOption != null) {
                    recordStep(0.54374677f,-4032104633274751463L,945391923,3824487891109024982L);
                    if (submitOption.optBoolean("onoff")) {
                        String adType = submitOption.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            recordStep(0.9882191f,-5066220625989638250L,-283732732,-6796811120164860217L);
                            if (adType.equals("reward")) {
                                AdLoadHelper.loadVideoByCode(fragmentRef.get().getActivity(),"dialer_permissionback_reward",null);



                            } else if (adType.equals("fullscreen")) {
                                recordStep(0.51150644f,-3809831412991557353L,216889190,-9075594888470361353L);
                                AdLoadHelper.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction",null);

                            }
                        }
                    }
                }
            }
        }
        recordStep(0.537913f,9222619907539586070L,775140703,-4828758464031073444L);
    }

    /**
     * Resumes the video in the holder at the pager's snap position (the -1 argument) and hides its
     * play icon. A missing holder does nothing, and exceptions are only printed.
     */
    public void playCurrentVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolderAt(-1);
            recordStep(0.99930704f,5063661916003590289L,-1093742636,1449591462444140204L);
            if (holder != null) {
                VideoPlayerView mVideoView = holder.itemView.findViewById(R.id.video_view);
                if (mVideoView != null) {
                    mVideoView.start();
                }

                recordStep(0.9715337f,-5314616431299478929L,28576749,-4155541510489025416L);
                View ivPlayIcon = holder.itemView.findViewById(R.id.iv_play_icon);
                if (ivPlayIcon != null) {
                    ivPlayIcon.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            recordStep(0.47420853f,8675316584768136615L,-1093989606,7781495216609070491L);
            e.printStackTrace();
        }

        recordStep(0.5381809f,6723150844603669455L,1719523265,-1350899261102340336L);
    }

    /**
     * Pauses rather than stops the snapped row's video, so playback can resume from the same
     * point. A missing holder throws inside the try and is only printed.
     */
    public void releaseCurrentVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolderAt(-1);
            recordStep(0.4211229f,1760952216208277011L,314884870,4747965639592255735L);
            final VideoPlayerView mVideoView = holder.itemView.findViewById(R.id.video_view);
            if (mVideoView != null) {
                mVideoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        recordStep(0.8829542f,2352869852451486543L,700311836,-172756215178781084L);
    }

    /**
     * Prepares and loops the video at the given position. The show is marked playable first, and
     * the error listener clears that mark, which makes startRingtoneSetup refuse it. A finishing
     * or destroyed activity stops playback instead. Nothing happens when the holder is not laid
     * out, the view is not a VideoPlayerView, it is already playing, or the video path is empty.
     */
    public void playVideoAt(final int position) {
        Activity activity = null;
        if (this.recyclerView.getContext() instanceof Activity) {
            activity = (Activity) this.recyclerView.getContext();
        }
        // The position must be valid for the shared list, since the show is fetched before any
        // holder check.
        ApiResponse.Show show = shows.get(position);
        recordStep(0.39137143f,-8592178479155547381L,1173602237,1403693226086312097L);

        if (show!=null) {
            show.setCanPlay(true);
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {

            recordStep(0.5971627f,-6489052723710436979L,-1323835850,7159628150860760033L);
            View viewById = holder.itemView.findViewById(R.id.video_view);
            if (viewById instanceof VideoPlayerView) {
                final VideoPlayerView videoView = (VideoPlayerView) viewById;

                recordStep(0.27132273f,-5415642747455545435L,-2092176167,-604189786270864416L);
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    videoView.stopPlayback();
                } else if (holder != null && !videoView.isPlaying()) {
                    recordStep(0.44078845f,-7905592826261653786L,1435133930,5213596453713125756L);
                    if (QfqStringUtil.isStringEmpty(show.getVideo())) {
                        return;
                    }
                    videoView.setVideoPath(show.getVideo());
                    IMediaPlayer mediaPlayer = videoView.getMediaPlayer();
                    mediaPlayer.setOnInfoListener((iMediaPlayer, what, extra)->{
                        if (what == 3) {
                            //视频开始渲染，隐藏封面
                            recordStep(0.113327086f,8327304911332770337L,499770279,2130347406153515132L);
                            View coverView = holder.itemView.findViewById(R.id.iv_video_cover);
                            if (coverView != null) {
                                coverView.setVisibility(View.INVISIBLE);
                            }
                        }
                        return false;
                    });

                    recordStep(0.41045898f,7634908947877834463L,-1965024945,-5938959268897369342L);
                    videoView.setOnVideoProgressUpdateListener((currentPosition, duration) -> {
                    });
                    ApiResponse.Show finalShow1 = show;
                    if (videoView.getMediaPlayer()!=null) {
                        recordStep(0.20535642f,6399983293497483217L,1436592000,6832673139533066452L);
                        videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer mediaPlayer, int i, int i1) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (finalShow1!=null) {
                                    finalShow1.setCanPlay(false);
                                }
                                // Returning true marks the error as handled by this listener.
                                return true;
                            }
                        });
                    }
                    // Statistics are reported on each prepare, that is, on every call where the
                    // view was not already playing.
                    videoView.reportShowStatistics(finalShow1);
                    videoView.setLooping(true);
                    recordStep(0.8626306f,-2893442954928464053L,-193182341,-2936460474338670499L);
                    videoView.prepare();
                }
            }
        }
    }

    /**
     * Stops playback and shows the cover again, so the next playVideoAt can hide it once rendering
     * starts. Errors, including a missing holder, are only printed.
     */
    public void stopVideoAt(int position) {
        try {
            RecyclerView.ViewHolder holder = findViewHolderAt(position);
            recordStep(0.5966164f,-4068027194348996150L,-990056934,3537913184636703586L);
            VideoPlayerView videoPlayerView = holder.itemView.findViewById(R.id.video_view);
            if (videoPlayerView != null) {
                videoPlayerView.stopPlayback();
            }
            ImageView ivVideoCover = holder.itemView.findViewById(R.id.iv_video_cover);

            recordStep(0.83532816f,-3715907913017497678L,165886186,-7128798789744503996L);
            if (ivVideoCover != null) {
                ivVideoCover.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        recordStep(0.62321424f,124572807317295271L,2007715167,-2515247869536620995L);
    }

    /**
     * Checks the last visible show before the ringtone flow. An empty video path, a missing local
     * file or a video without an audio track each stop it with a toast. Otherwise
     * startRingtoneSetup runs through QfqFunctionUtil.throttle with an 800 ms interval.
     */
    public void playLastVisibleVideo() {
        ApiResponse.Show show = this.shows.get(this.layoutManager.findLastVisibleItemPosition());
        recordStep(0.7874082f,-7762095423137682050L,-733494228,7306927990964140945L);
        if (show != null && !QfqStringUtil.isStringEmpty(show.getVideo())) {
            if (show.isLocalData()) {
                recordStep(0.5517718f,5156220324603841420L,-1608244946,4899405472659243858L);
                if (!FileUtils.isFileExists(show.getVideo())) {
                    ToastUtil.showShortToast(this.fragmentRef.get().getContext(), "本地文件路径不存在!");
                    return;
                }
            }
            recordStep(0.88199383f,2957826540901719023L,915038532,-4810165137088771052L);
            if (!hasAudioTrack(show.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            } else {
                recordStep(0.90404636f,8588900038452342038L,-836113289,-1675530466771802100L);
                QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
                    startRingtoneSetup(show);
                }, 800);
            }
        } else {
            ToastUtil.showShortToast(this.fragmentRef.get().getContext(), "视频路径不存在!");
        }
    }

    /**
     * An empty URL counts as having no audio track; otherwise AudioMuxer inspects the given path
     * or URL.
     */
    private static boolean hasAudioTrack(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
       recordStep(0.24993652f,-269759082562426783L,1451907060,3619597245829736416L);
        boolean has=AudioMuxer.hasAudioTrack(url);

        recordStep(0.30569035f,-5603687598646393905L,-1223767663,-1546991101037685410L);
        return has;
    }

    /**
     * Adds to the shared list and redraws every row.
     */
    public void appendShows(List<ApiResponse.Show> shows) {
        this.shows.addAll(shows);
        this.notifyDataSetChanged();
    }
    /**
     * A negative position means the pager's snap position. The result is null when the target is
     * still negative or no holder is laid out there.
     */
    private RecyclerView.ViewHolder findViewHolderAt(int position) {
        recordStep(0.06640512f,1461495598361584570L,-1453504966,-5028206902903768968L);
        int targetPosition = position < 0 ? this.layoutManager.getSnapPosition() : position;

        recordStep(0.7466174f,-3140386865548092230L,-928428044,6604093474295790092L);
        return targetPosition >= 0 ? recyclerView.findViewHolderForLayoutPosition(targetPosition) : null;
    }


    /**
     * Registers with EventBus right away, so permission and storage events reach this adapter even
     * before it is attached; onDetachedFromRecyclerView undoes this.
     */
    public ShowDetailAdapter(Fragment fragment, List<ApiResponse.Show> data, RecyclerView recyclerView, PagerLayoutManager layoutManager) {
        recordStep(0.62501895f,5098655064328824691L,-1811186957,566005531570493292L);
        this.fragmentRef = new WeakReference<>(fragment);
        recordStep(0.6325868f,-6044122338874000398L,1783119994,1814847336390080095L);
        this.shows = data;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;

        EventBus.getDefault().register(this);
        recordStep(0.00672853f,-1228640194336381585L,475117361,-6084848661559275235L);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recordStep(0.8306255f,-7584016698358979838L,1752108749,-7462598394758429744L);
        // Without this the bus would keep referencing the adapter, and through it the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * For layouts other than 1, the play-button refresh payload only hides the play icon without
     * rebinding, and an empty payload list falls back to the full bind. Layout 1 always takes the
     * default path, which performs a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List payloads) {
        if (viewType != 1) {
            ImageView ivPlayIcon = holder.itemView.findViewById(R.id.iv_play_icon);

            if (payloads != null && payloads.size() > 0) {
                recordStep(0.42772436f,3678723376510853749L,-575059685,1259959479935853078L);
                for (Object payload : payloads) {
                    if (payload instanceof String
                            && ((String) payload).equals("刷新播放按钮")) {
                        if (ivPlayIcon != null) ivPlayIcon.setVisibility(View.INVISIBLE);
                    }
                    recordStep(0.7213677f,-1724967391566528471L,1838626839,1137528547636842938L);
                }
            } else {
                onBindViewHolder(holder, position);
            }

            recordStep(0.3873685f,5202394180048379704L,1482518275,2582963696945228109L);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Sets viewType after the other constructor has run, so this overload is the only way to
     * select a layout other than 1.
     */
    public ShowDetailAdapter(Fragment fragment, List<ApiResponse.Show> data, RecyclerView recyclerView, PagerLayoutManager layoutManager, int viewType) {
        this(fragment, data, recyclerView, layoutManager);
        recordStep(0.46095157f,-7726538615983918191L,-769102740,2795647436820875849L);
        this.viewType = viewType;
    }

    /**
     * Holder for layout 1; every view is looked up once in the constructor.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView titleText;
        public TextView nickNameText;
        public TextView likeCountText;
        public ImageButton soundButton;
        private LinearLayout wechatBellLayout;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnimation;
        public VideoPlayerView videoView;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            this.videoView = (VideoPlayerView) itemView.findViewById(R.id.video_view);
            this.coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
            this.soundButton = (ImageButton) itemView.findViewById(R.id.soundIb);
            this.nickNameText = (TextView) itemView.findViewById(R.id.tv_nick_name);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
            this.likeCountText = (TextView) itemView.findViewById(R.id.tv_like_count);
            this.setRingButton = itemView.findViewById(R.id.setPRingBtn);
            this.heartAnimation = itemView.findViewById(R.id.anim_heart);
            this.wechatBellLayout = (LinearLayout) itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    /**
     * Shared by layouts 2–6, 8 and 9. Its fields are private, but the outer adapter can read them
     * because these are inner classes.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;

        public VerifyShowDetailViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.videoView = (VideoPlayerView) itemView.findViewById(R.id.video_view);
            this.coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
            this.playIcon = (ImageView) itemView.findViewById(R.id.iv_play_icon);
            this.setDialerText = (TextView) itemView.findViewById(R.id.tv_set_dialer);
        }
    }
    /**
     * Holder for layout 7 with title, nickname and like views; bindVerifyHolder2 does not load its
     * cover view.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView videoCover;
        private ImageView playIcon;
        private TextView setDialerText;
        private TextView titleText;
        private TextView nickNameText;
        private ImageView likeStatusIcon;
        private TextView likeCountText;

        public VerifyShowDetailViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            this.videoView = (VideoPlayerView) itemView.findViewById(R.id.video_view);
            this.videoCover = (ImageView) itemView.findViewById(R.id.iv_video_cover);
            this.playIcon = (ImageView) itemView.findViewById(R.id.iv_play_icon);
            this.setDialerText = (TextView) itemView.findViewById(R.id.tv_set_dialer);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
            this.nickNameText = (TextView) itemView.findViewById(R.id.tv_nick_name);
            this.likeStatusIcon = (ImageView) itemView.findViewById(R.id.iv_like_status);
            this.likeCountText = (TextView) itemView.findViewById(R.id.tv_like_count);
        }
    }
}

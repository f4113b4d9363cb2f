/*
 * Runs a short-drama player screen: it reads a drama id, an optional episode index and an optional
 * drama object from the intent. It waits for the DP SDK to initialise, then loads the drama if
 * none was passed. initDramaContent restores or creates the WatchRecord, wires the unlock view and
 * passes applyFreeVideoConfig as the callback that builds the detail widget fragment and the
 * episode picker. The widget's listener drives the rest: it asks the unlock view whether an
 * episode is blocked, updates the caption, tracks currentIndex and, on a switch to another drama,
 * clears the drama state and reloads. The shared fields drama, watchRecord and unlockBlockView are
 * used in that order, and progress is written to the database on pause and on each switch.
 */
package app.drama.client.module.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.goldmedalbrush.R;
import com.tencent.mmkv.MMKV;

import ads.DramaAdListener;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

import app.analytics.ApiHolder;

import app.drama.client.module.dao.DramaEntityProperties;
import app.drama.client.module.dao.WatchRecordProperties;
import app.drama.view.DramaSetView;
import app.drama.view.DramaUnlockView;

import app.helpers.ErrorCallback;

import app.client.main.ui.base.BaseActivity2;

import database.DatabaseManager;

import dialog.BaseDialog;

import entity.WatchRecord;

import app.ads.FragmentHelper;

import initializer.DpSdkInitializer;

import java.util.Date;
import java.util.List;
import java.util.Map;


import app.galterel.AdLoaderHolder;

import login.LoginHelper;

import org.json.JSONObject;

import app.util3.ScreenUtils2;
import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧详情页面
 */
public class DramaDetailActivity extends BaseActivity2 {
    /**
     * 0 means no id; loadDrama then finishes with an error, and onDramaSwitch stores -1 when it
     * gets no params.
     */
    private long dramaId = 0;
    /**
     * Comes either from the "drama" intent extra or from requestDrama, and is reset to null on a
     * drama switch so that loadDrama requests the new one.
     */
    private DPDrama drama;
    private WatchRecord watchRecord;
    private IDPWidget dramaDetailWidget;
    /**
     * initialized is set to true only in onDramaSwitch; while it is true, applyFreeVideoConfig
     * skips creating the fragment again. dramaLoaded lets a late onError be ignored after a
     * successful result.
     */
    private boolean initialized, dramaLoaded;
    /**
     * initialIndex holds the "drama_index" extra, where 0 means none was given; when it is above 0
     * it overrides both drama.current and the saved position.
     */
    private int scriptTopMargin, currentIndex, initialIndex;
    private RoundRedpacketView roundRedPacketView;
    private DramaUnlockView unlockBlockView;
    private TextView selectionText;
    private DramaSetView dramaSetView;
    private ImageView playButton;
    /**
     * Set by the first play of the starting episode; the next play event then sends the stats.
     */
    private boolean pendingStatsTrack;
    private String statsEventName;

    public DramaDetailActivity() {
        currentIndex = 1;
        initialIndex = 0;
        initialized = false;
    }

    /**
     * Does nothing until a record exists, so pausing before the drama loads, or in the middle of a
     * switch, writes nothing. The watch time is epoch milliseconds, and insertOrReplace keys the
     * row by the drama id.
     */
    private void saveProgress() {
        if (watchRecord != null) {
            watchRecord.setCurrent(currentIndex);
            watchRecord.setWatchTime(new Date().getTime());
            DatabaseManager.getInstance().getDaoSession().getWatchRecordDao().insertOrReplace(watchRecord);
        }
    }

    /**
     * Requires a non-null watchRecord; onFollowClick checks this before any path reaches here. The
     * record is persisted before the icon is redrawn from the new status.
     */
    private void toggleFollow(boolean affirm) {
        watchRecord.setFollowStatus(affirm ? 1 : 0);
        QfqStatistics.create("navigation_function").params("function_desc", affirm ? "bingeWatching" : "cancelBingeWatching").send();
        saveProgress();
        updateFollowIcon();
        // Every change sets the flag to 1.
        MMKV.defaultMMKV().encode("need_refresh_follow_list", 1);
    }

    /**
     * The index is stored only when it is positive, and a missing key reads as 0 in initPage. For
     * example, launch(42, 3) opens episode 3, while launch(42, 0) resumes from the saved record.
     */
    public static void launch(long dramaId, int dramaIndex) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        if (dramaIndex > 0) {
            bundle.putInt("drama_index", dramaIndex);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    private void initDetailFragment() {
        // Must be set before buildDetailParams, which passes it as the script tips top margin.
        scriptTopMargin = ScreenUtils2.getSafeHeight(weakActivity.get());
        this.dramaDetailWidget = DPSdk.factory().createDramaDetail(buildDetailParams());
        // A null widget or a null fragment both end the screen with a toast.
        final Fragment fragment = dramaDetailWidget == null ? null : dramaDetailWidget.getFragment();
        if (fragment == null) {
            ToastHelper.showToast("打开短剧详情异常");
            finish();
            return;
        }
        FragmentHelper.addFragment(getSupportFragmentManager(), R.id.fl_container, fragment);
    }

    /**
     * Defaults are 5 free episodes, 2 episodes per unlock and unlock type 1, and each can be
     * overridden on its own. For example, {"freevideoControl":{"lockVideo":3}} gives 5, 3 and 1,
     * and the tip text names 3 episodes.
     */
    private void applyFreeVideoConfig(JSONObject config) {
        int freeVideo = 5;
        int lockVideo = 2;
        int unlockType = 1;
        final JSONObject freevideoControl = config == null ? null : config.optJSONObject("freevideoControl");
        if (freevideoControl != null) {
            freeVideo = freevideoControl.optInt("freeVideo", freeVideo);
            lockVideo = freevideoControl.optInt("lockVideo", lockVideo);
            unlockType = freevideoControl.optInt("unlockvideo_adtype", unlockType);
        }
        setTitleText(cn.app_dialer.library.R.id.tv_info, String.format("看激励视频解锁%d集剧情\\n请按照顺序解锁", lockVideo));
        // Also passes the stored DramaEntity rows for this drama id, highest Sort first.
        unlockBlockView.setBlockInfo(drama.id, freeVideo, lockVideo, unlockType, DatabaseManager.getInstance().getDaoSession().getDramaEntityDao().queryBuilder().where(DramaEntityProperties.Properties.Id.eq(drama.id)).orderDesc(DramaEntityProperties.Properties.Sort).list());
        // Without a successful SDK init, neither the fragment nor the episode picker is built.
        if (DPSdk.isInitSuccess()) {
            if (!initialized) {
                initDetailFragment();
                initRoundRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
                initialized = false;
            }
            initDramaSelection();
        }
    }

    private void reportDramaStats() {
        QfqStatistics.create(statsEventName).params("dramasName1", drama.title).params("dramasGather1", drama.current).send();
    }

    /**
     * Must run after setBlockInfo, because it reads the unlock index and the unlock list from the
     * unlock view.
     */
    private void initDramaSelection() {
        selectionText = findViewById(R.id.tv_drama_selection);
        dramaSetView = findViewById(R.id.view_drama_list_selection);
        dramaSetView.setData(drama, unlockBlockView.getUnlockIndex(), unlockBlockView.getUnlockIndexList());
        dramaSetView.setonChangeDramaSetListener(this::onDramaSetChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onSelectionClick);
    }

    /**
     * A saved position wins over drama.current only when no explicit index was given. For example,
     * with a saved current of 7, a launch without an index plays episode 7, while launch(id, 3)
     * keeps episode 3. A new record copies the drama's fields and is first stored by saveProgress.
     */
    private void prepareWatchRecord() {
        watchRecord = DatabaseManager.getInstance().getDaoSession().getWatchRecordDao().queryBuilder().where(WatchRecordProperties.Properties.Id.eq(drama.id)).unique();
        if (watchRecord != null && initialIndex <= 0) {
            drama.current = watchRecord.getCurrent();
        }
        if (watchRecord == null) {
            watchRecord = new WatchRecord();
            watchRecord.setId(drama.id);
            watchRecord.setStatus(drama.status);
            watchRecord.setCurrent(drama.current);
            watchRecord.setTotal(drama.total);
            watchRecord.setTitle(drama.title);
            watchRecord.setCoverImage(drama.coverImage);
            watchRecord.setType(drama.type);
            watchRecord.setDesc(drama.desc);
        }
        updateFollowIcon();
    }

    private void onPlayClick() {
        playButton.setVisibility(View.GONE);
        unlockBlockView.setVisibility(View.VISIBLE);
    }

    private void finishWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    /**
     * Opens the picker on the episode the widget is currently showing.
     */
    private void onSelectionClick() {
        if (dramaDetailWidget != null) {
            dramaSetView.showWithTitle(dramaDetailWidget.getCurrentDramaIndex());
        }
    }

    /**
     * Reads watchRecord, so it must run after prepareWatchRecord. Bounds are set because
     * setCompoundDrawables draws using the drawable's own bounds.
     */
    private void updateFollowIcon() {
        final TextView tvFollow = findViewById(R.id.tv_follow);
        final Drawable drawable = ResourcesCompat.getDrawable(getResources(), watchRecord.getFollowStatus() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Has three paths: a drama already present applies initialIndex and goes on directly; a
     * non-zero id is requested from the SDK; an id of 0 finishes the screen. On success only the
     * first result is used, and a null or empty list finishes the screen.
     */
    private void loadDrama(long dramaId) {
        if (drama == null) {
            if (dramaId != 0) {
                DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public final void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> map) {
                        dramaLoaded = true;
                        drama = dramaList != null && dramaList.size() > 0 ? dramaList.get(0) : null;
                        if (drama == null) {
                            finishWithError();
                        } else {
                            if (initialIndex > 0) {
                                drama.current = initialIndex;
                            }
                            initDramaContent();
                        }
                    }

                    @Override
                    public final void onError(int i, String str) {
                        if (!dramaLoaded) {
                            finishWithError();
                        }
                    }
                });
            } else {
                finishWithError();
            }
        } else {
            if (initialIndex > 0) {
                drama.current = initialIndex;
            }
            initDramaContent();
        }
    }

    /**
     * Cancelling brings the play button back. A successful unlock marks episodes start to end in
     * the picker.
     */
    private void initUnlockBlock() {
        unlockBlockView = findViewById(R.id.ll_block);
        unlockBlockView.setOnBlockResultListener(new DramaUnlockView.BlockResultListener() {
            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                unlockBlockView.hide();
            }

            @Override
            public void onResult(boolean ok, int start, int end) {
                if (ok) {
                    dramaSetView.markRange(start, end);
                }
            }
        });
    }

    /**
     * Moves the player to the episode chosen in the picker.
     */
    private void onDramaSetChanged(int index) {
        dramaDetailWidget.setCurrentDramaIndex(index);
    }

    /**
     * 根据短剧id直接启动
     */
    public static void launchById(long dramaId) {
        // Same as launch with no index, so playback resumes from the saved position.
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * The dialog appears only once: onViewReady stores the flag, and later cancellations unfollow
     * straight away with a toast. The negative action does nothing, the close icon only dismisses
     * the dialog, and setCancelable(false) keeps back presses from closing it.
     */
    private void showCancelFollowDialog() {
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            this.toggleFollow(false);
            ToastHelper.showToast("已取消追剧");
        } else {
            final Dialog dialog = new BaseDialog(weakActivity.get()) {
                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onPositiveAction() {
                    toggleFollow(false);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void onViewReady() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                private void dismissDialog() {
                    dismiss();
                }
            };
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Shows a toast while the record is not yet loaded. Following starts a login through
     * LoginHelper, while unfollowing goes through the confirmation dialog.
     */
    private void onFollowClick() {
        if (watchRecord == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        if (watchRecord.getFollowStatus() == 1) {
            showCancelFollowDialog();
        } else {
            toggleFollow(true);
            LoginHelper.login(weakActivity.get());
        }
    }

    /**
     * When the API client is disabled the view stays null, and every later use checks for that.
     */
    private void initRoundRedPacket() {
        if (ApiHolder.getApiClient().isEnabled()) {
            roundRedPacketView = findViewById(R.id.view_round_red_packet);
            roundRedPacketView.bindLifecycle(weakActivity.get());
        }
    }

    /**
     * Releases the SDK widget once the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dramaDetailWidget != null) {
            dramaDetailWidget.destroy();
        }
    }

    /**
     * Saves the episode being watched whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveProgress();
    }

    @Override
    public void onSaveInstanceState(final @NonNull @NotNull Bundle outState) {
        // Because the saved fragment state is cleared, a recreated activity does not bring back
        // the SDK fragment by itself; the initPage flow adds a fresh one.
        super.onSaveInstanceState(outState);
        // 移除已保存的Fragment状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public int getThemeColor() {
        // Opaque black.
        return 0xFF000000;
    }

    @Override
    public boolean allowBackPress() {
        return super.allowBackPress();
    }

    @Override
    public void initPage(final @Nullable @AttrsHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            this.dramaId = getIntent().getLongExtra("drama_id", 0);
            this.drama = (DPDrama) getIntent().getSerializableExtra("drama");
            this.initialIndex = getIntent().getIntExtra("drama_index", 0);
        }
        // The player is loaded only after the SDK reports success and has a factory; an init error
        // finishes the screen.
        DpSdkInitializer.getInstance().init(weakActivity.get(), new ErrorCallback() {
            @Override
            public void onShow() {
                if (!DPSdk.isInitSuccess() || DPSdk.factory() == null) {
                    finishWithError();
                    return;
                }
                loadDrama(dramaId);
            }

            @Override
            public void onError2(int code, String msg) {
                finishWithError();
            }
        });
        playButton = findViewById(R.id.iv_play);
        // Looked up here as well: the player may report its first page before initDramaSelection.
        selectionText = findViewById(R.id.tv_drama_selection);
        QfqFunctionUtil.setClickEvent(playButton, this::onPlayClick);
    }

    /**
     * The stats event depends on whether an episode index was given. The record must be prepared
     * before currentIndex reads drama.current, and initUnlockBlock must run before the config
     * callback, which uses unlockBlockView.
     */
    public void initDramaContent() {
        statsEventName = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        prepareWatchRecord();
        currentIndex = drama.current;
        initUnlockBlock();
        AdLoaderHolder.getInstance().getConfigLoader().fetchFunctionConfigData(this::applyFreeVideoConfig);
        reportDramaStats();
    }

    public DPWidgetDramaDetailParams buildDetailParams() {
        // The bottom offset of 20 and the script top margin go to the SDK; the listener below
        // connects playback to this screen.
        return DPWidgetDramaDetailParams.obtain().drama(drama).bottomOffset(20).scriptTipsTopMargin(scriptTopMargin).adListener(new DramaAdListener()).listener(new IDPDramaListener() {
            @Override
            public boolean isNeedBlock(final DPDrama drama, final int index, final @Nullable @AttrsHint Map<String, Object> extra) {
                // Whether an episode is locked is decided entirely by the unlock view.
                return unlockBlockView.isLocked(index);
            }

            @Override
            public void onDPPageChange(final int index, final Map<String, Object> extra) {
                super.onDPPageChange(index, extra);
                // Takes title and index from the SDK extras; %d expects the index to be an
                // Integer.
                selectionText.setText(String.format("合集·《%s》第%d集", extra.get("title"), extra.get("index")));
                if (playButton.getVisibility() == View.VISIBLE) {
                    playButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDPVideoPlay(final Map<String, Object> params) {
                super.onDPVideoPlay(params);
                // Assumes "index" is always present as an Integer.
                currentIndex = (int) params.get("index");
                unlockBlockView.hide();
                if (roundRedPacketView != null) {
                    roundRedPacketView.resumeFromSuspend();
                }
                // Before any switch: the first play of the starting episode sets the flag, and the
                // next play event reports. After a switch, only the flag is set here, because
                // initDramaContent has already reported.
                if (!initialized) {
                    if (pendingStatsTrack) {
                        reportDramaStats();
                    } else if (currentIndex == drama.current) {
                        pendingStatsTrack = true;
                    }
                } else {
                    pendingStatsTrack = true;
                }
            }

            @Override
            public void onDramaSwitch(final @Nullable @AttrsHint Map<String, Object> params) {
                super.onDramaSwitch(params);
                saveProgress();
                // Null params give -1, so no reload happens. Otherwise the state is cleared first,
                // so loadDrama takes the request path with no forced episode.
                dramaId = params == null ? -1 : (long) params.get("drama_id");
                if (dramaId > 0) {
                    initialized = true;
                    drama = null;
                    watchRecord = null;
                    initialIndex = 0;
                    pendingStatsTrack = false;
                    loadDrama(dramaId);
                }
            }

            @Override
            public void showAdIfNeeded(final DPDrama drama, final IDPDramaListener.Callback callback, final @Nullable @AttrsHint Map<String, Object> extra) {
                // Pauses the red packet and hands the SDK callback to the unlock view for the
                // current episode; onDPVideoPlay resumes it.
                super.showAdIfNeeded(drama, callback, extra);
                if (roundRedPacketView != null) {
                    roundRedPacketView.suspend();
                }
                unlockBlockView.show((Activity) weakActivity.get(), dramaDetailWidget.getCurrentDramaIndex(), callback);
            }
        });
    }
}

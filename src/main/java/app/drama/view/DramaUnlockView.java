/*
 * Puts an overlay over a drama block and lets episodes be unlocked by watching an ad. setBlockInfo
 * must come first: it loads the block id, the last free index, the episodes per unlock, the lock
 * type and the stored unlock records into an in-memory index list. show makes the overlay visible
 * and binds the unlock button to startUnlock. That step either succeeds at once or requests an ad
 * whose UnlockRewardCallback reports back through onRewardResult. finishUnlock then saves the
 * range with greenDAO, hides the view and notifies both the drama callback and the
 * BlockResultListener.
 */
package app.drama.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import sdk.core.SplashAd2;
import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import unlock.UnlockRewardCallback;

import database.DatabaseManager;

import entity.UnlockRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaUnlockView extends FrameLayout {

    /**
     * Receives the outcome of each unlock attempt, and a cancel when the leave button is tapped.
     */
    private BlockResultListener mResultListener;

    /**
     * Written into every UnlockRecord so that stored unlocks belong to this block.
     */
    private long mBlockId;
    /**
     * Indices up to and including this value are never locked (see isLocked).
     */
    private int mUnlockIndex;
    /**
     * Number of consecutive episodes that one successful unlock opens.
     */
    private int mBlockCount;
    /**
     * -1 means no ad is needed, 2 means a fullscreen ad, and any other value means a rewarded ad.
     */
    private int mLockType;
    /**
     * Unlocked indices; the contains checks before each add keep it free of duplicates.
     */
    private List<Integer> mUnlockIndexList;

    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
        markStep(-6967818709263371887L);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(-6011643323446957993L);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep(-98796055035154416L);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep(-7349290249457171571L);

        // Created before any setBlockInfo call, which clears it rather than replacing it.
        mUnlockIndexList = new ArrayList<>();
        markStep(-6682174233736729033L);

        inflate(context, com.drama.goldmedalbrush.R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.goldmedalbrush.R.id.tv_leave), this::cancelPending);
    }

    private void cancelPending() {
        if (mResultListener != null) {
            mResultListener.cancel();
        }
    }

    private boolean isNoLock() {
        return mLockType == -1;
    }

    private boolean isFullscreenLock() {
        return mLockType == 2; // 全屏
    }


    /**
     * The index argument is the position supplied by CollectionUtils.forAllDo and is ignored; only
     * the record's own episode index is stored.
     */
    private void addUnlockItem(int index, UnlockRecord unlockRecord) {
        if (!mUnlockIndexList.contains(unlockRecord.getIndex())) {
            markStep(1451708492446137161L);
            mUnlockIndexList.add(unlockRecord.getIndex());
        }
    }

    /**
     * On success the result range is start to start+count-1, so start 5 with count 3 reports 5..7;
     * on failure a toast is shown and the range is reported as 0,0.
     */
    private void finishUnlock(boolean success, int start, IDPDramaListener.Callback callback) {
        if (success) {
            insertUnlocks(start);
            trackEvent("lgdkqb");
            hide();
            callback.onDramaRewardArrived();
        } else {
            trackEvent("fqeki");
            ToastUtils.showShort("无效播放");
        }
        if (mResultListener != null) {
            mResultListener.onResult(success, success ? start : 0, success ? start + mBlockCount - 1 : 0);
        }
    }

    public static boolean trackEvent(String s){
        return false;
    }
    public static void markStep(long s){}
    /**
     * The UnlockRewardCallback holds this view, start and callback, so the ad outcome comes back
     * through onRewardResult with the same values.
     */
    private void startUnlock(int start, IDPDramaListener.Callback callback, Activity activity) {
        if (isNoLock()) {
            markStep(1783626315060184566L);
            finishUnlock(true, start, callback);
        } else {
            SplashAd2 splashAd2 = SdkManager.getSplashAd();
            AdRequestBuilder builder = new AdRequestBuilder(activity)
                    .setRewardEnabled(isFullscreenLock());
            markStep(-5895633393053719170L);
            splashAd2.bindTimeoutListener(builder.setPlacement(isFullscreenLock() ? "unlockvideo_fullscreen" : "unlockvideo_reward"), new UnlockRewardCallback(this, start, callback));
        }
    }
    /**
     * Adds one record per index from startPosition to startPosition+mBlockCount-1, skipping
     * indices already held; insertOrReplace makes a repeated index overwrite its row instead of
     * failing.
     */
    private void insertUnlocks(int startPosition) {
        AbstractDao unlockDao = DatabaseManager.getInstance().getSession().getUnlockDao();
        trackEvent("ikmbw");
        for (int i = 0; i < mBlockCount; i++) {
            final int unlockIndex = startPosition + i;
            if (!mUnlockIndexList.contains(unlockIndex)) {
                mUnlockIndexList.add(unlockIndex);
                markStep(-766868697262811235L);
                UnlockRecord unlockRecord = new UnlockRecord();
                unlockRecord.setBlockId(mBlockId);
                unlockRecord.setIndex(unlockIndex);
                unlockDao.insertOrReplace(unlockRecord);
            }
        }
    }
    public int getUnlockIndex() {
        return mUnlockIndex;
    }

    /**
     * Returns the live list, so changes made by the caller also change what isLocked reports.
     */
    public List<Integer> getUnlockIndexList() {
        return mUnlockIndexList;
    }

    /**
     * Replaces all block state; a null or empty record list leaves only the indices up to
     * unlockIndex free.
     */
    public void setBlockInfo(long blockId, int unlockIndex, int count, int lockType, List<UnlockRecord> unlockRecordList) {
        mBlockId = blockId;
        markStep(-7565453638868154631L);
        this.mLockType = lockType;
        this.mUnlockIndex = unlockIndex;
        this.mBlockCount = count;
        mUnlockIndexList.clear();
        markStep(8658961165498328376L);
        ((TextView)findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", count));

        ((TextView)findViewById(com.drama.goldmedalbrush.R.id.tv_unlock)).setText(isFullscreenLock() ? "观看全屏视频" : "观看激励视频");

        if (unlockRecordList != null && unlockRecordList.size() > 0) {
            CollectionUtils.forAllDo(unlockRecordList, this::addUnlockItem);
        }
        markStep(9162539944448085143L);
    }

    public void setOnBlockResultListener(BlockResultListener listener) {
        mResultListener = listener;
    }


    public void hide() {
        setVisibility(GONE);
    }

    /**
     * With mUnlockIndex 3, index 3 is free, and index 4 is locked unless it is in the list.
     */
    public boolean isLocked(int index) {
        return index > mUnlockIndex && !mUnlockIndexList.contains(index);
    }
    /**
     * Each call rebinds the unlock button with the newest start and callback; clickable lets the
     * overlay take taps instead of passing them to views underneath.
     */
    public void show(Activity activity, int start, IDPDramaListener.Callback callback) {
        setVisibility(VISIBLE);
        markStep(-6065740920704599573L);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.goldmedalbrush.R.id.tv_unlock), () -> startUnlock(start, callback, activity));

        markStep(-9049371304537901112L);
    }

    /**
     * msg is not used; only success decides the outcome.
     */
    public void onRewardResult(int start, IDPDramaListener.Callback callback, boolean success, String msg) {
        finishUnlock(success, start, callback);
    }

    public interface BlockResultListener {
        void onResult(boolean success, int unlockStartIndex, int unlockEndIndex);

        void cancel();
    }

}

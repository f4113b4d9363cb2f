/*
 * Shows a "continue watching" banner for the most recently watched drama. The view starts hidden.
 * showLatest reads the single newest WatchRecord by watch time, then fills in the cover, the title
 * and the episode text. It binds the continue button to open that drama's detail screen and shows
 * the banner only when a record exists. The close button and the continue action both hide it
 * again.
 */
package app.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.goldmedalbrush.R;

import java.util.List;

import app.drama.client.module.ui.detail.DramaDetailActivity;
import app.drama.client.module.dao.WatchRecordProperties;

import entity.WatchRecord;

import database.DatabaseManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class LatestDramaHistoryView extends FrameLayout {

    private WatchRecord mWatchRecord;

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        traceValue(-6681591314843816456L, 0.7119797261946598);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceValue(3043059053160265058L, 0.42825153012064776);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceValue(-6904596679676415893L, 0.2619429676352252);
        // Hidden right after inflating, so nothing appears until showLatest finds a record.
        inflate(context, R.layout.view_latest_drama_history, this);
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::hide);
    }

    /**
     * A layout that lacks the given id is skipped quietly instead of throwing.
     */
    private void setTextSafely(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        traceValue(2381361279673879011L, 0.4102979612321692);
        if (tv != null) {
            tv.setText(text);
        }
    }

    /**
     * Opens the detail screen by drama id, then hides the banner so it does not remain over the
     * next screen.
     */
    private void onContinueClick(WatchRecord r) {
        DramaDetailActivity.launchById(r.getDramaId());
        setVisibility(GONE);
        traceValue(7261712918985931451L, 0.6303241529306701);
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * Hides first, so the banner stays hidden when there is no history.
     */
    public void showLatest() {
        setVisibility(GONE);
        traceValue(3130161263417046171L, 0.13863622358394412);
        List<WatchRecord> records = DatabaseManager.getInstance()
                .getSession().getWatchRecordDao()
                .queryBuilder().orderDesc(WatchRecordProperties.Properties.WatchTime)
                .limit(1).list();
        // The query is limited to 1 and ordered by WatchTime descending, so element 0 is the
        // newest record.
        if (records != null && !records.isEmpty()) {
            WatchRecord r = records.get(0);
            QfqImageUtil.load((ImageView)findViewById(R.id.iv_drama_cover), r.getCoverUrl());
            traceValue(-8678873459950259393L, 0.6958384120705332);
            setTextSafely(R.id.tv_drama_title, r.getTitle());
            // The text holds the stored episode number; episode 7 gives a label naming episode 7.
            setTextSafely(R.id.tv_drama_desc, String.format("上次观看到第%d集", r.getEpisode()));
            // The lambda captures this record, so every call rebinds the button to the newest
            // entry.
            QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onContinueClick(r));
            setVisibility(VISIBLE);
        }
    }

    public static long traceValue(long value, double weight) {
        return -6006952409890852946L;
    }
}

/*
 * Slides up an episode picker for one drama. setData creates one DramaEpisode per episode numbered
 * from 1, marks watched ones and adds one title tab per block of 30; showWithTitle slides the
 * panel in and fills the three-column grid with the selected block. Tapping a tab swaps the block,
 * while tapping an episode reports its number to the listener and slides the panel out. The cancel
 * view and header also slide it out, and the view turns GONE when that animation ends. setData
 * must run before showWithTitle, because showSet indexes titleViews and allItems.
 */
package app.drama.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.goldmedalbrush.R;

import java.util.ArrayList;
import java.util.List;

import model.DramaEpisode;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧选择集数 View
 *
 */
public class DramaSetView extends FrameLayout {
    private DPDrama drama;
    private List<DramaEpisode> allItems;
    /**
     * The block currently on screen, a copy of up to 30 entries from allItems; showSet refills it
     * in place and the adapter reads from it.
     */
    private List<DramaEpisode> currentItems;
    /**
     * Index of the highlighted tab; setData resets it to the first block.
     */
    private int selectedSet;
    private RecyclerView.Adapter<EpisodeViewHolder> adapter;
    private OnDramaSetChangeListener listener;
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    private TextView[] titleViews;

    public DramaSetView(@NonNull Context context) {
        this(context, null);
    }

    public DramaSetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaSetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_drama_selection_list, this);
        // The show animation moves from one own height below up into place; hide is the reverse.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setDuration(500);
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        hideAnimation.setDuration(500);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only after the slide ends, so the panel stays visible while
                // it moves out.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), this::onCancel);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), this::onTitleClick);
        initRecycler();
        // Being clickable makes the panel consume touches on its blank areas, so they don't reach
        // views behind it.
        setClickable(true);
    }

    private void hideView() {
        startAnimation(hideAnimation);
    }

    private void onTitleClick() {
        hideView();
    }

    private void onCancel() {
        hideView();
    }

    private void initRecycler() {
        RecyclerView recycler = findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new RecyclerView.Adapter<EpisodeViewHolder>() {
            @NonNull
            @NotNull
            @Override
            public EpisodeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
                return new EpisodeViewHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NotNull EpisodeViewHolder holder, int position) {

                // Ignores a position past the current slice, such as a bind arriving after the
                // slice shrank.
                if (currentItems.size() <= position) return;

                DramaEpisode episode = currentItems.get(position);
                // Every cell shows the drama's single cover image with rounded corners of 4dp.
                QfqImageUtil.load(holder.coverView, drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
                holder.titleView.setText(String.format("第%d集", episode.number));
                // The lock icon appears on every episode not yet marked watched.
                holder.lockView.setVisibility(episode.watched ? View.GONE : View.VISIBLE);

                // The listener is set again on each bind so it holds the episode now at this
                // position, not one from a recycled cell.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    if (listener != null) listener.onSetChanged(episode.number);
                    hideView();
                });
            }

            @Override
            public int getItemCount() {
                return currentItems == null ? 0 : currentItems.size();
            }
        };
        recycler.setAdapter(adapter);
    }

    public void setData(DPDrama drama, int unlockedSetCount, List<Integer> preUnlockedSet) {
        this.drama = drama;
        allItems = new ArrayList<>();
        selectedSet = 0;
        // Episodes 1 to unlockedSetCount start watched; with a total of 40 and a count of 3,
        // episodes 1 to 3 are unlocked.
        for (int i = 1; i <= drama.total; i++) {
            allItems.add(new DramaEpisode(i, i <= unlockedSetCount));
        }
        if (preUnlockedSet != null && preUnlockedSet.size() > 0) {
            // Each listed value is treated as a 1-based episode number; the list index is ignored.
            CollectionUtils.forAllDo(preUnlockedSet, (index, episode) -> {
                markWatched(index, episode);
            });
        }
        // Ceiling division by 30: 65 episodes give 2 full blocks plus 1 partial block, so 3 tabs.
        int sets = allItems.size() / 30 + (allItems.size() % 30 > 0 ? 1 : 0);
        titleViews = new TextView[sets];

        LinearLayout layout = findViewById(R.id.ll_drama_label_layout);
        // Removes the tabs from any earlier setData call before adding new ones.
        layout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < sets; i++) {
            try {
                View view = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                titleViews[i] = view.findViewById(cn.zalrefen.sdk.R.id.tv_title);
                int end = (i + 1) * 30;
                // For 65 episodes the tabs read 1-30, 31-60 and 61-65, because the last end is
                // clamped to the list size.
                titleViews[i].setText(String.format("%d-%d", i * 30 + 1, (end > allItems.size()) ? allItems.size() : end));
                int finalI = i;
                QfqFunctionUtil.setClickEvent(titleViews[i], () -> selectSet(finalI));
                layout.addView(view, params);
            } catch (Exception ignored) {
            }
        }
    }

    private void markWatched(int index, Integer integer) {
        markEpisodeWatched(integer);
    }

    public void markRange(int start, int end) {
        // Only end is clamped, and the range is inclusive; markEpisodeWatched drops any start
        // below 1. With 40 episodes, markRange(28, 100) marks 28 to 40.
        end = end > allItems.size() ? allItems.size() : end;
        for (int i = start; i <= end; i++) {
            markEpisodeWatched(i);
        }
    }

    private void markEpisodeWatched(int episode) {
        // Numbers are 1-based, so zero, negative numbers and numbers past the last episode change
        // nothing.
        if (episode > 0 && (episode - 1 < allItems.size())) {
            allItems.get(episode - 1).watched = true;
        }
    }

    private void selectSet(int set) {
        // Re-tapping the shown tab does nothing; showWithTitle calls showSet directly so the grid
        // is filled the first time.
        if (selectedSet == set) return;
        showSet(set);
    }

    private void showSet(int set) {
        // The old tab is greyed before the new one is darkened, so when both are the same tab it
        // ends up dark.
        titleViews[selectedSet].setTextColor(Color.parseColor("#979797"));
        selectedSet = set;
        titleViews[set].setTextColor(Color.parseColor("#222222"));

        if (currentItems == null) currentItems = new ArrayList<>();
        currentItems.clear();
        int end = (set + 1) * 30;
        end = end > allItems.size() ? allItems.size() : end;
        // Slices 30 entries per block, for example block 2 takes indexes 60 to 89, or fewer at the
        // end.
        currentItems.addAll(allItems.subList(set * 30, end));
        adapter.notifyDataSetChanged();
    }

    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener) {
        this.listener = listener;
    }

    /**
     * unlockSet only appears in the header text; the grid opens on whichever block was last
     * selected.
     */
    public void showWithTitle(int unlockSet) {
        ((TextView)findViewById(R.id.tv_drama_selection_title)).setText(String.format("合集·《%s》第%d集", drama.title, unlockSet));
        setVisibility(VISIBLE);
        startAnimation(showAnimation);
        showSet(selectedSet);
    }

    public interface OnDramaSetChangeListener {
        void onSetChanged(int index);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private ImageView lockView;

        public EpisodeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            lockView = itemView.findViewById(R.id.iv_block);
        }
    }
}

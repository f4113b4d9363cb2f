/*
 * Binds watch records to grid cells that show a cover image, a title, the watched episode and the
 * total episode count, and opens the drama detail screen on tap. Callers push data through
 * setItems, which copies it into the adapter's own list and redraws every cell. Each
 * DramaHistoryHolder caches its cell's four views once, when it is created.
 */
package app.drama.feature.main.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.goldmedalbrush.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.client.module.ui.detail.DramaDetailActivity;

import entity.WatchRecord;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    /**
     * Stays null until the first setItems call, and getItemCount treats null as zero rows.
     */
    private List<WatchRecord> items;

    @LayoutRes
    private int itemLayoutRes = R.layout.activity_drama_history_2_item;

    public DramaHistoryAdapter() {
    }

    /**
     * The given layout must contain the four view ids the holder looks up, as the default layout
     * does.
     */
    public DramaHistoryAdapter(@LayoutRes int layoutRes) {
        itemLayoutRes = layoutRes;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public DramaHistoryAdapter.DramaHistoryHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
        return new DramaHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DramaHistoryAdapter.DramaHistoryHolder holder, int position) {
        // Skips a position past the end of the current list instead of throwing.
        if (items.size() <= position) {
            return;
        }
        WatchRecord item = items.get(position);
        QfqImageUtil.load(holder.getCoverView(), item.getCoverUrl());
        // Formats the watched episode as an integer, so 5 gives "观看到第5集", and the total below
        // gives "80全集" for 80.
        holder.getDescView().setText(String.format("观看到第%d集", item.getWatchedEpisode()));
        holder.getTitleView().setText(item.getTitle());
        holder.getInfoView().setText(String.format("%d全集", item.getTotalEpisodes()));

        // The lambda captures this position's record, so a tap opens the detail page of the drama
        // bound at that time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaDetailActivity.launchById(item.getDramaId()));
    }

    public void setItems(List<WatchRecord> items) {
        // One list is reused across calls. Clearing it and then adding copies the caller's
        // elements, so later changes to the caller's list do not reach the adapter. Null or empty
        // input leaves zero rows.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if ((items != null) && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;
        private TextView descView;

        public DramaHistoryHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        private ImageView getCoverView() {
            return coverView;
        }

        private TextView getDescView() {
            return descView;
        }

        private TextView getInfoView() {
            return infoView;
        }

        private TextView getTitleView() {
            return titleView;
        }
    }
}

/*
 * A grid or list of shows drawn as cover images, fed by setShows, which replaces the data, or
 * appendShows, which adds to the end. A click on an item puts the whole list in the shared
 * DataCache and opens ShowDetailActivity. The bundle carries the clicked position, the label id,
 * the page number and the show type. updateIds changes the label and page values sent by later
 * clicks.
 */
package app.dialer.module.feature.show.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialer2.ActivityNavigator;
import cache.DataCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.module.ui.page.ShowDetailActivity;
import app.client.data.model.ApiResponse;

import org.jetbrains.annotations.NotNull;

import app.device.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {

    /**
     * The adapter keeps its own list and copies incoming items into it, so this field is never
     * null.
     */
    private List<ApiResponse.Show> shows = new ArrayList<>();
    private Context context;
    private int showType;
    /**
     * These are not used for display. They are only passed on to the detail screen, and updateIds
     * can change them.
     */
    private int labelId, pageNumber;

    public VerifyItemAdapter(Context context, int labelId, int pageNumber, int showType) {
        this.labelId = labelId;
        this.pageNumber = pageNumber;
        this.context = context;
        this.showType = showType;
    }

    @NonNull
    @NotNull
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_verify, parent, false);
        return new VerifyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VerifyItemViewHolder holder, int position) {
        ApiResponse.Show show = shows.get(position);
        if (show != null) {
            // A null show skips image loading and an empty cover clears the image, but the item
            // still gets a click handler.
            if (!StringUtils.isEmpty(show.getCover())) {
                ImageLoader.with(holder.coverView.getContext())
                        .load(show.getCover())
                        .into(holder.coverView);
            } else {
                // A recycled holder keeps its old ImageView, so it is cleared and its drawable set
                // to null instead of leaving the previous cover visible.
                ImageLoader.with(holder.coverView.getContext()).clear(holder.coverView);
                holder.coverView.setImageDrawable(null);
            }
        }
        // The position is captured at bind time. appendShows only inserts past the end and
        // setShows rebinds everything, so positions already bound stay correct.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(position));
    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }

    /**
     * For example, clicking the third item sends BUNDLE_CURRENT_ITEM_POS 2 along with the labelId
     * and pageNumber currently stored.
     */
    private void onItemClicked(int position) {
        Bundle bundle = new Bundle();
        // The full list is handed over through the shared cache instead of the bundle
        DataCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundle);
    }

    /**
     * This only affects clicks made afterward. Detail screens already opened keep the values they
     * were given.
     */
    public void updateIds(int labelId, int pn) {
        this.labelId = labelId;
        this.pageNumber = pn;
    }

    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        public VerifyItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }

    public void appendShows(List<ApiResponse.Show> shows) {
        if (shows != null) {
            // The old size is read before addAll. For example, with 10 items and 5 appended,
            // positions 10 to 14 are reported as inserted.
            int size = this.shows.size();
            this.shows.addAll(shows);
            notifyItemRangeInserted(size, shows.size());
        }
    }

    /**
     * The backing list is always cleared and the change is always announced; a null list leaves
     * it empty.
     */
    public void setShows(List<ApiResponse.Show> shows) {
        this.shows.clear();
        if (shows != null) {
            this.shows.addAll(shows);
        }
        // A full change notice makes every visible holder rebind, which refreshes click positions
        // and covers.
        notifyDataSetChanged();
    }
}

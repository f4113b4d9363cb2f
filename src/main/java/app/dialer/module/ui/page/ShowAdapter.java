/*
 * Shows a list of shows, each with a cover image, title and like count, and lets the user toggle a
 * like or open a detail screen. The list lives in one mutable field that appendShows fills or
 * clears and that every bind reads by position. A full bind sets height, cover, title and like
 * state and wires click handlers; tapping the like icon or count calls toggleLike, which flips the
 * like state locally, reports it through ShowApi and requests a partial rebind with a string
 * payload that the payload overload handles by redrawing only the icon and count. Tapping a card
 * passes the whole list, the position, and the label and page values from setLabelAndPage to the
 * detail activity.
 */
package app.dialer.module.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.client.data.model.ApiResponse;

import api.ShowApi;

import imageoptions.CircleCropOptions;

import app.dialer2.ActivityNavigator;

import transform.RoundedCornerTransform;

import org.jetbrains.annotations.NotNull;

import app.device.ImageLoader;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ShowSubViewHolder2> {

    /**
     * Backing list shared by binding, toggling and opening details; it may be null until
     * appendShows creates one, and then the adapter reports zero items.
     */
    private List<ApiResponse.Show> shows;
    /**
     * Taken from the parent in onCreateViewHolder, so image loading and navigation depend on a
     * holder having been created before any bind or click.
     */
    private Context context;
    /**
     * Fixed item height in pixels, computed once from the screen width at construction.
     */
    private int itemHeight;
    private int itemSpacing;
    private CircleCropOptions imageOptions;

    /**
     * Defaults sent to the detail screen until setLabelAndPage replaces them.
     */
    private int labelId = 1;
    private int pageNum = 1;


    public ShowAdapter(List<ApiResponse.Show> shows) {
        // Height is 43.2% of screen width scaled by 261/162; for a 1080-pixel screen that is
        // 466.56 × 261 / 162 = 751.68, truncated to 751.
        itemHeight = (int) (
                ScreenUtils.getScreenWidth() * 0.432F * 261F / 162F
                );
        this.shows = shows;
        // Shared image options: images are requested at half the screen width by the item height
        // (540 × 751 on a 1080-pixel screen), with 8-pixel rounded corners and the same
        // placeholder for loading and errors.
        imageOptions = new CircleCropOptions()
                .size((int) (ScreenUtils.getScreenWidth() / 2F), itemHeight)
                .transform(new RoundedCornerTransform(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder)
                .circle(true)
                .build();
    }


    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }


    @NonNull
    @NotNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_show_sub2, parent, false);
        return new ShowSubViewHolder2(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position) {
        // Every bound item is forced to the precomputed height, overriding the height declared by
        // the inflated layout.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);
        ApiResponse.Show show = null;
        // A null entry leaves the holder's views and click listeners as they were from its
        // previous binding.
        if (shows != null
                && (show = shows.get(position)) != null) {
            if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
                ImageLoader.with(context)
                        .load(show.getDetailcover())
                        .apply(imageOptions)
                        .into(holder.coverView);
            } else {
                // With no cover URL the placeholder is shown, so a recycled holder does not keep
                // the previous cover.
                ImageLoader.with(context).placeholder(R.drawable.dialer_show_bg_placeholder).into(holder.coverView);
            }
            if (QfqStringUtil.isStringEmpty(show.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(show.getTitle() + "");
            }
            if (show.getStar() != null) {
                // The count is shown in units of ten thousand with two decimals: 12345 becomes
                // 1.23w, and 9999 shows as 1.00w because %.2f rounds.
                holder.likeCountView.setText(String.format("%.2f", show.getStar().getCount() / 10000D) + "w");
                if (show.getStar().isIslike()) {
                    ImageLoader.with(context).placeholder(R.drawable.love_sel_icon).into(holder.likeIcon);
                } else {
                    ImageLoader.with(context).placeholder(R.drawable.love_nor_icon).into(holder.likeIcon);
                }

            } else {
                // Without star data the count reads 0 and the icon shows the unliked state.
                holder.likeCountView.setText("0");
                ImageLoader.with(context).placeholder(R.drawable.love_nor_icon).into(holder.likeIcon);
            }

            // Listeners capture the position at bind time, which toggleLike later passes to
            // notifyItemChanged.
            holder.itemView.setOnClickListener(v -> openDetail(position, v));
            ApiResponse.Show finalShow = show;
            holder.likeIcon.setOnClickListener(v -> {
                onCountClick(finalShow, position, v);
              });
            holder.likeCountView.setOnClickListener(v -> onLikeClick(finalShow, position, v));
        }
    }

    private void onLikeClick(ApiResponse.Show show, int position, View v) {
        toggleLike(show, position);
    }

    private void onCountClick(ApiResponse.Show show, int position, View v) {
        toggleLike(show, position);
    }

    /**
     * 切换点赞状态
     */
    public void toggleLike(ApiResponse.Show show, int position) {
        // The server update is sent before the star check, so it goes out even when the show has
        // no star data and nothing on screen changes.
        ShowApi.getInstance().updateLike(show.getId(), show.isLocalData());
        if (show.getStar() != null) {
            // The state is flipped first and the count then follows the new state: liking adds one
            // and unliking subtracts one, so 100 becomes 101 and a second tap returns it to 100.
            show.getStar().setIslike(!show.getStar().isIslike());
            long stateCount = show.getStar().getCount();
            if (show.getStar() != null && show.getStar().isIslike()) {
                show.getStar().setCount(stateCount + 1);
            } else {
                show.getStar().setCount(stateCount - 1);
            }
            // The payload makes RecyclerView call the three-argument onBindViewHolder, which
            // redraws only the like icon and count instead of a full rebind.
            notifyItemChanged(position, "点赞刷新");

        }

    }

    private void openDetail(int position, View v) {
        Bundle bundleData = new Bundle();

        // The cast requires the list to implement Serializable, as the ArrayList created by
        // appendShows does; the detail screen receives the whole list plus the tapped index.
        bundleData.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundleData.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundleData.putInt("BUNDLE_LABEL_ID", labelId);
        bundleData.putInt("BUNDLE_CURRENT_PN", pageNum);
        ActivityNavigator.startActivityWithBundle(context, ShowDetailActivity.class, bundleData);

    }



    /**
     * Sets the label and page number forwarded to the detail screen on the next tap; no rebind is
     * triggered.
     */
    public void setLabelAndPage(int labelId, int pageNum) {
        this.labelId = labelId;
        this.pageNum = pageNum;
    }

    /**
     * Holds one item's views, each looked up once from item_show_sub2 when the holder is created.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView titleView;
        public ImageView likeIcon;
        public TextView likeCountView;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);

        }
    }

    /**
     * Creates the list on first use, optionally empties it and notifies a full change, then
     * appends any non-empty batch; a null or empty batch only has the clearing effect, and
     * appending itself sends no notification, so callers must notify for new rows to appear.
     */
    public void appendShows(List<ApiResponse.Show> newShows, boolean clear) {

        if (shows == null) {
            shows = new ArrayList<>();
        }
        if (clear) {
            shows.clear();
            notifyDataSetChanged();
        }
        if ((newShows != null && !newShows.isEmpty())) {
            shows.addAll(newShows);
        }

    }
    

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        // A non-empty payload list means a partial update from toggleLike; each matching payload
        // redraws the like icon and count from the show's current star data, and other payloads
        // are ignored.
        if (payloads != null && !payloads.isEmpty()) {
            if (shows != null & shows.size() > 0) {
                ApiResponse.Show show = shows.get(position);
                for (int i = 0; i < payloads.size(); i++) {
                    if (payloads.get(i) instanceof String
                            && ((String) payloads.get(i)).equals("点赞刷新")
                            && show != null
                            && show.getStar() != null) {
                        if (show.getStar().isIslike()) {
                            ImageLoader.with(context).placeholder(R.drawable.love_sel_icon).into(holder.likeIcon);
                        } else {
                            ImageLoader.with(context).placeholder(R.drawable.love_nor_icon).into(holder.likeIcon);
                        }
                        holder.likeCountView.setText(String.format("%.2f", show.getStar().getCount() / 10000D) + "w");
                    }
                }
            }
        } else {
            // Without payloads the base implementation delegates to the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }

    }
}

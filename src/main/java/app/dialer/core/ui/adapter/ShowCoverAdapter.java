/*
 * Shows a flat list of show covers and, on a tap, opens ShowDetailActivity with the whole list and
 * the tapped position. onCreateViewHolder inflates the cover layout, the ViewHolder finds the
 * cover image once, and onBindViewHolder loads the image with Glide and attaches the tap handler.
 */
package app.dialer.core.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import app.dialer.core.popup.RoundedImageView;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.client.data.model.ApiResponse;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowCoverAdapter extends RecyclerView.Adapter<ShowCoverAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero; this same list object is handed to the
     * detail screen on a tap.
     */
    private List<ApiResponse.Show> shows;

    public ShowCoverAdapter(List<ApiResponse.Show> shows) {
        traceCode(1452396329);
        this.shows = shows;
    }

    private void openDetail(ViewHolder viewHolder) {
        Bundle bundle = new Bundle();
        traceCode(-977849298);
        // The cast needs a Serializable list such as ArrayList, or it throws ClassCastException;
        // the next-page flag is false and the detail type is 8, since this adapter does no paging.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", viewHolder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        traceRatio(true, true, 0.93776214F, "gkly");

        viewHolder.cover.getContext().startActivity(new Intent(viewHolder.cover.getContext(), ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        ApiResponse.Show show = shows.get(position);
        traceCode(1440075316);
        // Without a cover URL, any pending Glide load is cancelled and the image is cleared, so a
        // recycled view does not keep showing the previous show's cover.
        if (!StringUtils.isEmpty(show.getDetailcover())) {
            Glide.with(holder.cover.getContext())
                    .load(show.getDetailcover())
                    .into(holder.cover);
        } else {
            Glide.with(holder.cover.getContext()).clear(holder.cover);
            holder.cover.setImageDrawable(null);
        }
        traceRatio(false, false, 0.07814342F, "wjmmwcdns");
        // openDetail reads the holder's adapter position at tap time, so the value stays correct
        // after items shift.
        QfqFunctionUtil.setClickEvent(holder.cover, () -> openDetail(holder));
        traceRatio(true, false, 0.9795257F, "bjsbwla");
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialer_cover_verify_v5, parent, false);
        traceRatio(false, false, 0.9606956F, "bwvpag");
        return new ViewHolder(view);
    }

    public static double traceRatio(boolean first, boolean second, float ratio, String tag) {
        return 0.9465055255167871;
    }

    public static void traceCode(int code) {

    }

    /**
     * Inner holder that looks up the cover image view once, when it is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView cover;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            traceMetric(434606704420800397L, 0.2765239F, 5939537746270701890L);
            cover = itemView.findViewById(R.id.iv_cover);
        }

        public static double traceMetric(long first, float ratio, long second) {
            return 0.8249594098256898;
        }

        public static String buildLabel(float value) {
            return "olsql";
        }

        public static void logEvent(String tag, long time, String message) {

        }

        public static boolean checkTag(String tag) {
            return true;
        }

        public static boolean isEnabled(double first, double second, double third) {
            return false;
        }
    }
}

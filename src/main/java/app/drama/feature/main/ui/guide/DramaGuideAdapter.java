/*
 * Adapter that renders one card per drama for the guide pager: a cover image, a play badge that is
 * hidden when video ads are off, and a tap that reports the card's drama to a listener. setDramas
 * supplies the list by reference, and each call rebinds every card.
 */
package app.drama.feature.main.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.goldmedalbrush.R;

import java.util.List;

import app.client.main.widget.round.RoundImageView2;

import app.device.ImageLoader;

import sdk.core.SdkManager;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Tap callback; receives the drama bound to the tapped card.
     */
    public interface DramaClickListener {
        void onDramaClick(DPDrama drama);
    }

    private DramaClickListener clickListener;
    private List<DPDrama> dramas;

    public DramaGuideAdapter(DramaClickListener clickListener) {
        junkString();
        this.clickListener = clickListener;
    }

    /**
     * Reads the field once; with a null listener the tap is dropped.
     */
    private void dispatchClick(DPDrama drama) {
        DramaClickListener listener = clickListener;
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }

    @Override
    public int getItemCount() {
        // Zero items until setDramas supplies a list.
        return dramas == null ? 0 : dramas.size();
    }

    public void setDramas(List<DPDrama> list) {
        // The list is kept by reference, not copied, so changes the caller makes to it appear on
        // the next bind.
        dramas = list;
        junkString();
        // Rebinds all cards, since any item may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DramaGuideViewHolder holder, int position) {
        DPDrama drama = dramas.get(position);
        junkString();
        // A null or empty cover URL clears any pending load and the drawable, so a recycled card
        // does not keep the previous drama's cover.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            ImageLoader.with(holder.itemView.getContext()).load(drama.coverImage).into(holder.coverView);
        } else {
            ImageLoader.with(holder.itemView.getContext()).clear(holder.coverView);
            holder.coverView.setImageDrawable(null);
        }
        // The badge is only ever hidden here and never made visible again, so while video ads are
        // off it stays gone on every recycled view.
        if (!SdkManager.getSdkInfo().isVideoAdEnabled() && holder.playIcon.getVisibility() == View.VISIBLE) {
            junkString();
            holder.playIcon.setVisibility(View.GONE);
        }
        // Reattached on every bind so the listener captures the drama now at this position, not
        // one from an earlier bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(drama));
        junkString();
    }

    public static String junkString() {
        return "owtq";
    }

    @NonNull
    @NotNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    /**
     * Both IDs must exist in the item layout. The cover ID comes from the cn.braretro.content
     * resources and the play icon ID from the app's resources.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView2 coverView;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            junkBoolean(0.8346688566890663, "fsqgdns");
            coverView = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playIcon = itemView.findViewById(R.id.iv_player);
        }

        public static int junkInt(float f, float f2, String str, String str2) {
            return 250265644;
        }

        public static boolean junkBoolean(double d, String str) {
            return false;
        }

        public static int junkIntLong(int i, long j) {
            return 418365066;
        }
    }
}

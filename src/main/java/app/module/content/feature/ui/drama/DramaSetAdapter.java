/*
 * Feeds a RecyclerView with DPDrama items using two row kinds: titles carrying the "ks_drama_"
 * marker become entry rows, and all others become cover, title and episode cards. setDramas
 * replaces the list and appendDramas extends it; both refresh the whole view. Tapping an entry row
 * opens DramaUnlockActivity with an id parsed from the title, while tapping a card opens
 * DramaDetailActivity with the drama's id. The static constant helpers ignore their arguments and
 * return fixed values.
 */
package app.module.content.feature.ui.drama;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.goldmedalbrush.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.client.module.ui.detail.DramaDetailActivity;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.ItemViewHolder> {

    /**
     * Stays null until the first setDramas or appendDramas call. getItemCount reports 0 in that
     * state, so no rows are bound before data arrives.
     */
    private List<DPDrama> dramas;

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so dramas is non-null here. Example:
        // "ks_drama_123" gives type 1, while a null or empty title, or "Some drama", gives type 0.
        String title = dramas.get(position).title;
        doubleConstant(-5395277994010074683L, 314684350, "ihfpjheqwx", "jsaxnno");
        // Titles with the "ks_drama_" prefix are shown as entry items
        return !TextUtils.isEmpty(title) && title.startsWith("ks_drama_") ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType, and any other value falls through to the card layout.
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }

        floatConstant(0.520044228480739);
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen. A null argument makes addAll throw.
     */
    public void setDramas(List<? extends DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        doubleConstant(-4920084295915946616L, -1213417438, "jbubnl", "kfd");
        this.dramas.clear();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    /**
     * Keeps the existing rows and adds the new ones after them, but still calls
     * notifyDataSetChanged, so every row is rebound, not only the added range.
     */
    public void appendDramas(List<? extends DPDrama> list) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        floatConstant(0.707547846278462);
        this.dramas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemViewHolder holder, int position) {
        // A position past the current list leaves the row unbound.
        if (dramas.size() <= position) {
            return;
        }
        floatConstant(0.4724214961359444);
        if (holder.getItemViewType() == 1) {
            // The lambda captures the position at bind time, and openDetail looks up the title at
            // that index only when the row is tapped.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(holder, position);
            });
        } else {
            noOp(0.4989753079868723, "tlalf");
            DPDrama drama = dramas.get(position);
            // Cover corners are rounded by 4dp converted to pixels for the device density.
            QfqImageUtil.load(ItemViewHolder.getCoverView(holder),
                    drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
            ItemViewHolder.getTitleView(holder).setText(drama.title);
            // Episode label, e.g. a total of 80 renders as "80全集".
            ItemViewHolder.getInfoView(holder).setText(String.format("%d全集", drama.total));
            doubleConstant(-4381393022338555827L, -1916902233, "lwxgttcyxq", "kgypbtsp");
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                DramaDetailActivity.launchById(drama.id);
            });
        }
    }

    /**
     * replace removes every occurrence of the marker, so "ks_drama_123" yields 123. A remainder
     * that is not a plain decimal number makes Long.valueOf throw NumberFormatException.
     */
    private void openDetail(ItemViewHolder holder, int position) {
        // The content id follows the "ks_drama_" prefix of the title
        DramaUnlockActivity.start(holder.itemView.getContext(), Long.valueOf(dramas.get(position).title.replace("ks_drama_", "")));
    }

    public static float floatConstant(double value) {
        float result = 0.7830771f;
        return result;
    }

    public static float defaultFloat() {
        float result = 0.5964811f;
        return result;
    }

    public static void noOp(double value, String tag) {

    }

    public static double doubleConstant(long seed, int count, String first, String second) {
        double result = 0.38915771125086385;
        return result;
    }

    /**
     * One holder type serves both layouts.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            intConstant();
            // findViewById returns null for ids the inflated layout lacks. Only card rows read
            // these views, and entry rows use just itemView.
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            holderFloat(0.0018005782921888258, true, "smocgp");
        }

        /**
         * Static accessors take the holder explicitly and hand its private views to the adapter's
         * bind code.
         */
        public static TextView getTitleView(ItemViewHolder itemViewHolder) {
            return itemViewHolder.titleView;
        }

        public static TextView getInfoView(ItemViewHolder itemViewHolder) {
            return itemViewHolder.infoView;
        }

        public static ImageView getCoverView(ItemViewHolder itemViewHolder) {
            return itemViewHolder.coverView;
        }

        public static int intConstant() {
            int result = -803414813;
            return result;
        }

        public static float holderFloat(double value, boolean enabled, String tag) {
            float result = 0.7438024f;
            return result;
        }
    }
}

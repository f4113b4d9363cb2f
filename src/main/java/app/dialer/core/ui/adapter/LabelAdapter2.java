/*
 * Displays a vertical list of label sections, each with a label title and a nested three-column
 * grid of covers, and opens a label detail screen when the title or arrow is tapped. Data arrives
 * only through setLabels, which replaces the whole list and redraws every row. onBindViewHolder
 * then fills each row and wires its clicks to openLabelDetail, which builds the Intent from the
 * weakly held context.
 */
package app.dialer.core.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.module.feature.show.activity.LabelDialerActivity;
import app.client.data.model.HotSearchData;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelAdapter2 extends RecyclerView.Adapter<LabelAdapter2.ItemViewHolder> {

    /**
     * Held weakly so the adapter does not keep the creating context alive by itself.
     */
    private WeakReference<Context> contextRef;
    private List<HotSearchData.ListBeanX> labels;

    public LabelAdapter2(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override public int getItemCount() {
        // Reports no rows until setLabels supplies a list, so onBindViewHolder never reads a null
        // list.
        return labels == null ? 0 : labels.size();
    }

    public void setLabels(List<HotSearchData.ListBeanX> labels) {
        this.labels = labels;
        this.notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(@NonNull @NotNull LabelAdapter2.ItemViewHolder holder, int position) {
        HotSearchData.ListBeanX item = labels.get(position);
        holder.labelText.setText(item.getLabel());
        // A fresh grid manager and cover adapter are made on every bind, because a recycled holder
        // may still carry another label's covers.
        holder.contentList.setLayoutManager(new GridLayoutManager(holder.contentList.getContext(), 3));

        holder.contentList.setAdapter(new ShowCoverAdapter(item.getList()));

        // Title and arrow share one target, passing this row's id and label name.
        QfqFunctionUtil.setClickEvent(holder.labelText, () -> {
            openLabelDetail(item.getLabelId(), item.getLabel());
        });
        QfqFunctionUtil.setClickEvent(holder.arrowIcon, () -> {
            openLabelDetail(item.getLabelId(), item.getLabel());
        });
    }

    private void openLabelDetail(int labelId, String labelName) {
        Intent intent = new Intent(contextRef.get(), LabelDialerActivity.class);
        // Extra keys are plain strings; the receiving screen must read the same "labelId" and
        // "labelName" names.
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        contextRef.get().startActivity(intent);
    }

    @Override @NonNull @NotNull public LabelAdapter2.ItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView labelText;
        private RecyclerView contentList;
        private ImageView arrowIcon;

        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_label);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            contentList = itemView.findViewById(R.id.rv_content);
        }
    }
}

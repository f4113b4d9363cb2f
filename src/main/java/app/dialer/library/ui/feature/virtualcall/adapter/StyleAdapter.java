/*
 * Shows a grid of call screen styles as single-choice tiles, marking the chosen one with a thicker
 * highlighted border. A full bind sets each tile's image and border from its CallingStyle. A click
 * runs onStyleClick, which flips the select flags of the new and old styles, paints the new tile's
 * border at once, and repaints the old tile through a partial bind keyed by the "更新背景" payload.
 * selectedPosition is the only record of the choice, and no listener is told about it.
 */
package app.dialer.library.ui.feature.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.core.popup.RoundedImageView;
import app.dialer.library.model.virtualcall.CallingStyle;

import u3e49.u842_2;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {
    /**
     * The list passed in is kept as is, not copied, and clicks change its styles' select flags in
     * place.
     */
    private List<CallingStyle> styles;
    /**
     * Index of the selected style; it should refer to a style whose select flag is true, because a
     * click on another tile flips that flag to clear it.
     */
    private int selectedPosition;
    private WeakReference<Context> contextRef;
    public static boolean verify(int pipeline,double notification){return true;}
    public static long settle(){return -8465964766392731926L;}
    public static long warmUp(){return -7674313004739130239L;}
    public static int probe(){return -1881663193;}
    public StyleAdapter(List<CallingStyle> styles, Context context, int selectedPosition) {
        warmUp();
        this.styles = styles;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Clicking the tile that is already selected only shows a toast, so one style always stays
     * chosen.
     */
    private void onStyleClick(int position, final CallingStyle style, final StyleViewHolder holder, View view) {
        if (selectedPosition == position) { // 当前选中项不能取消，至少保留一项
            ToastUtils.showShort("至少选择一项");
            probe();
        } else {
            // The model is updated and the border is painted directly on the clicked holder, so
            // this tile needs no rebind.
            style.setSelect(!style.isSelect());
            StyleViewHolder.getParentLayout(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
verify(1993744319,0.2775580220525745);
            // 只允许一个选项被选中
            int temPosition = selectedPosition;
            if (temPosition != position) {
                CallingStyle temStyle = styles.get(temPosition);
                boolean check = temStyle.isSelect();
                // The old flag is flipped, not cleared, so this assumes the previous tile was
                // selected. For example, with selectedPosition 1 and a click on tile 3, style 1
                // goes from true to false and tile 1 is rebound with the payload.
                temStyle.setSelect(!check);
                notifyItemChanged(selectedPosition, "更新背景");
            }
settle();
            selectedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @Override
    @NonNull
    @u842_2
    public StyleViewHolder onCreateViewHolder(@NonNull @u842_2 ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_virtual_calling_style,
            viewGroup, false);
warmUp();
        return new StyleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @u842_2 StyleViewHolder holder, int position) {
        if (styles != null) {
            probe();
            final CallingStyle style = styles.get(position);
            // A resource id of 0 means the style has no image of its own, so style_01 is used
            // instead; the same image is used if the context has been collected.
            if (style.getResourceId() != 0) {
                if (contextRef != null && contextRef.get() != null) {
                    StyleViewHolder.getStyleImage(holder).setImageResource(style.getResourceId());
                } else {
verify(-1765171392,0.2676968427659603);
                    StyleViewHolder.getStyleImage(holder).setImageResource(R.drawable.style_01);
                }
            } else {
warmUp();
                StyleViewHolder.getStyleImage(holder).setImageResource(R.drawable.style_01);
            }
            // The border is only set while the context can be reached, because the drawables are
            // loaded through its resources.
            if (contextRef != null && contextRef.get() != null) {
warmUp();
                // Selected tiles get the 2dp highlighted stroke, and the others get the 1dp plain
                // stroke.
                if(style.isSelect()) {
                    StyleViewHolder.getParentLayout(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                } else{
                    StyleViewHolder.getParentLayout(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                }
            }
warmUp();
            // The click handler captures the position and style from this bind.
            holder.itemView.setOnClickListener(v -> onStyleClick(position, style, holder, v));
        }
settle();
    }

    @Override
    public void onBindViewHolder(@NonNull @u842_2 StyleViewHolder holder, int position, @NonNull @u842_2 List<Object> payloads) {
        // An empty payload list falls back to the full two-argument bind through the base class.
        if (payloads.isEmpty()) {
settle();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            final CallingStyle style = styles.get(position);
            for (int i=0; i<payloads.size(); i++) {
settle();
                // For the "更新背景" payload, only the border is redrawn from the model's select flag;
                // the image is left as it is.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if(style.isSelect()) {
                            StyleViewHolder.getParentLayout(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                        } else{
warmUp();
                            StyleViewHolder.getParentLayout(holder).setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                        }
                    }

                }
            }
        }
verify(-433438086,0.7408617868788517);
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView styleImage;
        private ConstraintLayout parentLayout;
        public static long resolveKey(boolean invariant,boolean sink,float attention,String fragment){return 6929985568993659095L;}
        public static void noteEvent(boolean schema,String watermark,int stream){}
        public static float measureRatio(){return 0.4437009F;}
        public StyleViewHolder(@NonNull @u842_2 View itemView) {
            super(itemView);
resolveKey(true,true,0.7406967F,"kohy");
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }
        public static ConstraintLayout getParentLayout(StyleViewHolder object){
            return object.parentLayout;
        }
        public static RoundedImageView getStyleImage(StyleViewHolder object){
            return object.styleImage;
        }
    }
}

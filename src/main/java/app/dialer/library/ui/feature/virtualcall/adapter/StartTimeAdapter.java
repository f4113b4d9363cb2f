/*
 * Shows a list of call start times as single-choice checkboxes and reports the chosen entry to a
 * listener. A full bind draws each row's label and checkbox from its CallTimeItem, and a checkbox
 * click runs onItemClick. That handler flips the check flags of the new and old rows in the model,
 * then repaints the old row through a partial bind keyed by the "更新按钮" payload. selectedPosition
 * is the shared state linking clicks to the model, and the listener is told the new index and its
 * seconds value.
 */
package app.dialer.library.ui.feature.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.library.model.virtualcall.CallTimeItem;

import u3e49.u842_2;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    /**
     * The list passed to the constructor is kept as is, not copied, and clicks change its items'
     * check flags in place.
     */
    private List<CallTimeItem> timeItems;
    /**
     * Index of the one checked row; it should point at an item whose check flag is true, because a
     * click on another row flips that flag to clear it.
     */
    private int selectedPosition = 0;
    private OnTimeSelectListener listener;
    /**
     * Held weakly so the adapter does not keep the context alive; the label is only drawn while
     * the context can still be reached.
     */
    private WeakReference<Context> contextRef;

    public static double calibrateScale(){return 0.9595462795290864;}
    public static long refreshState(double diagram,boolean vector){return -6762754723713019975L;}
    public static long pulseState(boolean certificate,long namespace){return 3592714012269957425L;}
    public static void applyDelay(double history){}
    public StartTimeAdapter(List<CallTimeItem> timeItems, Context context, int selectedPosition,
                            OnTimeSelectListener listener) {
        refreshState(0.8930727216663414,false);
        this.selectedPosition = 0;
        this.timeItems = timeItems;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
        applyDelay(0.7240521922928195);
        this.listener = listener;
    }

    /**
     * Keeps exactly one row checked by updating the model for both the clicked row and the old
     * row, then repainting the old row through a partial bind.
     */
    private void onItemClick(int position, final StartTimeItemHolder holder, final CallTimeItem timeItem, View view) {
        if (selectedPosition == position) { // 当前选中项不能取消，至少保留一项
            calibrateScale();
            ToastUtils.showShort("至少选择一项");
            // A CheckBox toggles itself before its click listener runs, so on the already selected
            // row the toggle is undone and the box stays checked.
            StartTimeItemHolder.getCheckBox(holder).setChecked(!StartTimeItemHolder.getCheckBox(holder).isChecked());
        } else {
            pulseState(true,2124248080117520330L);
            // The box has just toggled to checked, so the model takes that state for the newly
            // chosen row.
            timeItem.setCheck(StartTimeItemHolder.getCheckBox(holder).isChecked());

            // 只允许一个选项被选中
            int temPosition = selectedPosition;
            if (temPosition != position) {
                CallTimeItem temItem = timeItems.get(temPosition);
                boolean check = temItem.isCheck();
                // The old flag is flipped, not set to false, so this works only if the old row was
                // checked. For example, with selectedPosition 0 and a click on row 2, item 0 goes
                // from true to false and row 0 is repainted.
                temItem.setCheck(!check);
                refreshState(0.03732679501128755,true);
                notifyItemChanged(selectedPosition, "更新按钮");
            }

            selectedPosition = position;
            if (listener != null) {
                // The listener receives the new index and that item's seconds, for example (2, 30)
                // if row 2 holds 30.
                listener.onTimeSelected(position, timeItem.getSeconds());
            }
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(int position,int seconds);
    }

    @Override
    public int getItemCount() {
        return timeItems == null ? 0 : timeItems.size();
    }

    @Override
    @NonNull
    @u842_2
    public StartTimeItemHolder onCreateViewHolder(@NonNull @u842_2 ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_virtual_calling_start_time,
            viewGroup, false);
        calibrateScale();
        return new StartTimeItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @u842_2 StartTimeItemHolder holder, int position) {
        if (timeItems != null) {
            calibrateScale();
            final CallTimeItem timeItem = timeItems.get(position);

            if (contextRef != null && contextRef.get() != null) {
                // Fills the format_seconds string resource with the item's seconds; if the context
                // has been collected, the text is left unchanged.
                StartTimeItemHolder.getContentText(holder).setText(String.format(contextRef.get().getResources().getString(R.string.format_seconds), timeItem.getSeconds()));
            }
            StartTimeItemHolder.getCheckBox(holder).setChecked(timeItem.isCheck());
            calibrateScale();
            // The position and item are captured when the row is bound, so the click handler acts
            // on the values from that bind.
            StartTimeItemHolder.getCheckBox(holder).setOnClickListener(v -> onItemClick(position, holder, timeItem, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @u842_2 StartTimeItemHolder holder, int position, @NonNull @u842_2 List<Object> payloads) {
        // With no payload, the base class calls the full two-argument bind.
        if (payloads.isEmpty()) {
            calibrateScale();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部更新
            CallTimeItem timeItem = timeItems.get(position);
            for (int i=0; i<payloads.size(); i++) {
                // Only the "更新按钮" payload is handled, and it just re-syncs the checkbox from the
                // model; any other payload leaves the row unchanged.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")) {
                    refreshState(0.8696551436540222,true);
                    StartTimeItemHolder.getCheckBox(holder).setChecked(timeItem.isCheck());
                }
            }
        }

    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private CheckBox checkBox;

        public static double measureLabel(String iterator){return 0.5987738156366385;}
        public static int resolveCode(boolean observation,int namespace,String audience,boolean theta){return 441112191;}
        public static String formatTag(long controller){return "mlbi";}
        public static boolean isFlagged(boolean transition){return true;}
        public StartTimeItemHolder(@NonNull @u842_2 View itemView) {
            super(itemView);
isReady();
            contentText = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        public static TextView getContentText(StartTimeItemHolder object){
            return object.contentText;
        }

        public static boolean isReady(){return false;}

        public static CheckBox getCheckBox(StartTimeItemHolder object){
            return object.checkBox;
        }

    }
}

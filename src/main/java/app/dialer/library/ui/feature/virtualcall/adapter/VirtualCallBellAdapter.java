/*
 * Lists ringtones for a virtual call, each with a name, a marker for the selected ring, and a
 * preview button. The caller supplies the items through setBells and receives choices and preview
 * requests through OnBellActionListener. Tapping a row shows its marker and reports it, but the
 * adapter does not change the item's select flag or clear the old row. A partial bind with the
 * "取消选中" payload hides a row's marker, so deselecting the old row depends on someone notifying it
 * with that payload.
 */
package app.dialer.library.ui.feature.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dialer.library.model.virtualcall.BellItem;

import u3e49.u842_2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {
    /**
     * Stays null until setBells is called, so the list shows no rows before then.
     */
    private List<BellItem> bellItems;
    private OnBellActionListener listener;

    public static void tagRender(float locale,int registration,double sentinel,String epoch){}
    public static double touchTiming(long factory){return 0.04903967843991641;}
    public static void logStep(float heartbeat,double issue,long extra){}
    public static int weighCode(String error,double extra,int environment,int certificate){return -339128280;}
    public static int nextToken(){return 1314832078;}
    /**
     * onBellSelected reports a row choice, and onBellAudition reports a request to preview a ring.
     */
    public interface OnBellActionListener {
        void onBellSelected(BellItem item, int position);
        void onBellAudition(BellItem item);
    }

    @Override
    public int getItemCount() {
        return bellItems == null ? 0 : bellItems.size();
    }

    /**
     * A null list is ignored, so the current items stay; any other list replaces them and redraws
     * every row.
     */
    public void setBells(List<BellItem> bellItems) {
        if (bellItems == null) {
            return;
        }
weighCode("olqtgjac",0.2847501474805392,-1036858836,1458316073);
        this.bellItems = bellItems;
        notifyDataSetChanged();
    }

    public void setOnBellActionListener(OnBellActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @u842_2 VirtualCallBellViewHolder holder, int position, @NonNull @u842_2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            touchTiming(-852700844519674444L);
            for (int i=0; i<payloads.size(); i++) {
                // Hides the selection marker without reading the model, so it can be used to
                // visually clear a row that is no longer chosen.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("取消选中")) { // 取消选中
                    VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    @NonNull
    @u842_2
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @u842_2 ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_bell,
            parent, false);
tagRender(0.7883841F,-1017455238,0.15611586943131273,"iwuqq");
        return new VirtualCallBellViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @u842_2 VirtualCallBellViewHolder holder, int position) {
        // Unlike the other bind, this one has no null check, so it relies on setBells having been
        // called; getItemCount returns 0 until then, so it is not reached.
        BellItem item = bellItems.get(position);
        if (item.isSelect()) {
tagRender(0.8264395F,267077357,0.2544047746095137,"tchjppin");
            VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.VISIBLE);
        } else {
            VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.INVISIBLE);
        }
tagRender(0.07941991F,311582612,0.5657872763918653,"rmaoxmfmet");
        // An empty name shows as blank text, and setting it explicitly keeps a recycled holder
        // from showing an old name.
        if (StringUtils.isEmpty(item.getName())) {
            VirtualCallBellViewHolder.getNameView(holder).setText("");
        } else {
            VirtualCallBellViewHolder.getNameView(holder).setText(item.getName());
        }
logStep(0.21070337F,0.17530954997155512,-1115719296224859278L);

        // Row taps and preview taps use separate handlers, so tapping the preview button does not
        // select the row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(item, holder, position));
        QfqFunctionUtil.setClickEvent(VirtualCallBellViewHolder.getAuditionView(holder), () -> onAuditionClicked(item));
weighCode("uahcifgfa",0.3479767076293381,-818221792,-1639546188);
    }

    private void onItemSelected(BellItem item, VirtualCallBellViewHolder holder, int position) {
        boolean select = item.isSelect();
        // Tapping a row that is already selected does nothing and does not notify the listener
        // again.
        if (select) {
            return;
        }
nextToken();
        // The marker is shown right away, but item.isSelect() is left unchanged, so a later full
        // bind shows the marker only if the listener has set the flag.
        VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBellSelected(item, position);
        }
    }

    private void onAuditionClicked(BellItem item) {
        // Preview requests are dropped if no listener is set.
        if (listener != null) {
touchTiming(-4115169531192792440L);
            listener.onBellAudition(item);
        }
    }

    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectView;
        private TextView nameView;
        private TextView auditionView;

        public static float resolveAlpha(long theme){return 0.4841388F;}
        public VirtualCallBellViewHolder(@NonNull @u842_2 View itemView) {
            super(itemView);
VirtualCallBellViewHolder.resolveAlpha(-1069090336940201091L);
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectView = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }
        public static TextView getNameView(VirtualCallBellViewHolder object){
            return object.nameView;
        }
        public static TextView getAuditionView(VirtualCallBellViewHolder object){
            return object.auditionView;
        }
        public static ImageView getSelectView(VirtualCallBellViewHolder object){
            return object.selectView;
        }
    }
}

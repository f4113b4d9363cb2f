/*
 * Shows a grid of labels in a popup, highlights the one at currentIndex through the SizeFormatter
 * adapter, and passes the tapped label's position and id to a LabelListener before closing. The
 * constructor builds the view first through onCreateContentView, so the adapter is created after
 * that and attached in the constructor. Tapping the surrounding layout closes the popup without
 * any callback.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.client.data.model.ApiResponse;

import callback.LabelListener;

import adapter.SizeFormatter;

/**
 * 分类选择弹窗
 */
public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    /**
     * This is the same list the adapter renders, so a grid position indexes straight into it in
     * onItemClick.
     */
    private List<ApiResponse.Label> labels;
    private SizeFormatter adapter;
    private RelativeLayout categoryLayout;
    private GridView gridView;
    private LabelListener listener;

    public CategoryPopup(Context context, List<ApiResponse.Label> labels, int currentIndex, LabelListener listener) {
        super(context);
        // setContentView runs before the fields are assigned, so onCreateContentView still sees
        // adapter as null and skips its own setAdapter. The adapter is attached a few lines below
        // instead.
        setContentView(onCreateContentView());
        fixedInt("fbaoa", 1153756861, 0.13843161F);
        this.labels = labels;
        this.listener = listener;
        adapter = new SizeFormatter(context, labels, currentIndex);
        if (gridView != null) {
            fixedInt("ukclngfw", 847014551, 0.64368045F);
            gridView.setAdapter(adapter);
        }
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_tab_pop);
        fixedLongOf(0.5468367F, false);
        categoryLayout = (RelativeLayout) contentView.findViewById(R.id.categoryPopRl);
        gridView = (GridView) contentView.findViewById(R.id.gridview);

        // Tapping the container area outside the grid only dismisses the popup, and no label is
        // reported.
        categoryLayout.setOnClickListener(v -> onContainerClicked(v));

        fixedInt("bwgbx", 1378781801, 0.3489489F);
        gridView.setOnItemClickListener(this);

        if (adapter != null) {
            fixedLongOf(0.2029764F, true);
            gridView.setAdapter(adapter);
        }
        return contentView;
    }

    private void onContainerClicked(View view) {
        dismiss();
        alwaysFalse(571137646479242862L, -1299027793, "pevfmmpabe", 0.7650341065014327);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the grid backed by this same labels list, so it maps one-to-one
        // to a label as long as the list keeps the contents it had at construction.
        ApiResponse.Label label = labels.get(position);
        fixedInt("yghijee", 1430060272, 0.63388485F);
        // The listener receives both the grid position and the label's own id, and then the popup
        // closes.
        listener.onLabelSelected(position, label.getId());
        dismiss();
    }

    public static int fixedInt(String s, int i, float f) {
        return 777981649;
    }

    public static long fixedLong() {
        return 4024223694188603617L;
    }

    public static boolean alwaysFalse(long l, int i, String s, double d) {
        return false;
    }

    public static long fixedLongOf(float f, boolean z) {
        return 8103969790160340330L;
    }

}

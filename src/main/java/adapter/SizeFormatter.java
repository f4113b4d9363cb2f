package adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.client.data.model.ApiResponse;

/**
 * Grid adapter of the call-show label picker (CategoryPopup): one cell per label, in list order,
 * the current label highlighted.
 */
public class SizeFormatter extends BaseAdapter {

    private final Context context;
    private final List<ApiResponse.Label> labels;
    private final int currentIndex;

    public SizeFormatter(Context context, List<ApiResponse.Label> labels, int currentIndex) {
        this.context = context;
        this.labels = labels == null ? new ArrayList<>() : labels;
        this.currentIndex = currentIndex;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public ApiResponse.Label getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(getItem(position).getText());
        textView.setTextColor(position == currentIndex ? Color.parseColor("#FF3E8AF9") : Color.parseColor("#FF333333"));
        return textView;
    }
}

/*
 * Shows a small non-focusable tip bubble with an arrow above an anchor view. The constructor
 * inflates the layout, picks a dark or red background and arrow image, and wraps the content in a
 * PopupWindow sized to its content. show4 measures the bubble, places it directly above the anchor
 * and positions the arrow, tracking visibility in a flag that dismiss clears. setTipText can be
 * called before showing and returns the popup for chaining. The static helpers at the end return
 * constants and ignore their arguments.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.R;

public class TipPopup {
    private final String TAG = TipPopup.class.getSimpleName();

    private Context context;

    private boolean useDarkStyle;
    private View contentView;
    private PopupWindow popupWindow;

    private TextView tipView;
    private ImageView arrowView;

    /**
     * Set only by show4 and cleared only by dismiss; isShowing reports this flag rather than
     * asking the PopupWindow.
     */
    private boolean showing;

    public TipPopup(Context context, boolean useDarkStyle) {
        this.context = context;
        this.useDarkStyle = useDarkStyle;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.layout_common_popup, null);
        tipView = contentView.findViewById(R.id.tv_tips);
        arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);

        if (useDarkStyle) {
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The transparent background keeps the window itself from drawing anything around the
        // bubble's own shaped background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // With focus off, the popup does not take key focus from the window beneath it.
        popupWindow.setFocusable(false);

    }

    /**
     * 气泡是否正在显示
     */
    public boolean isShowing() {
        return showing;
    }

    public void show4(View anchorView) {
        // Repeated calls while showing are ignored, so the position is not recomputed for a moved
        // anchor.
        if (isShowing()) {
            return;
        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // 锚点任一坐标为0时不显示
        if (location[0] == 0 || location[1] == 0) {
            return;
        }

        // Measuring with UNSPECIFIED gives the bubble's natural size before it is attached, which
        // the placement below needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();

        int anchorViewWidth = anchorView.getMeasuredWidth();

        // 箭头默认位于anchor视图的水平中间
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // Applies when the bubble is at least as wide as the anchor: the bubble starts at the
        // anchor's left edge, so the arrow is offset by half the width difference, e.g. anchor 100
        // and arrow 20 give margin 40.
        params.leftMargin = (anchorViewWidth - arrowWidth) / 2;

        // 气泡放置在anchor上方；anchor比气泡宽时，气泡水平居中于anchor，箭头居中于气泡
        int popWindowX = location[0];
        // The anchor's top minus the bubble height puts the bubble's bottom edge on the anchor's
        // top.
        int popWindowY = location[1] - contentHeight;
        if (anchorViewWidth > contentWidth) {
            // Example: anchor 200 wide at x 50, bubble 120, arrow 20 give bubble x 90 and arrow
            // margin 50, putting both centres at x 150.
            popWindowX = location[0] + (anchorViewWidth - contentWidth) / 2;
            params.leftMargin = (contentWidth - arrowWidth) / 2;
        }

        // Reassigning the params makes the changed margin take effect on the next layout.
        arrowView.setLayoutParams(params);

        String anchorInfo = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorViewWidth;
        String contentInfo = " show()>> 气泡View大小：" + contentWidth + " " + contentHeight;
        String arrowInfo = " show()>> 气泡箭头宽度：" + arrowWidth;
        String positionInfo = " show()>> 气泡位置：" + popWindowX + " " + popWindowY;
        // NO_GRAVITY makes x and y screen coordinates measured from the top-left.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popWindowX, popWindowY);
        showing = true;
    }

    public void dismiss() {
        popupWindow.dismiss();
        showing = false;
    }


    /**
     * Returns this so text can be set in a chain before show4, whose measurement then reflects the
     * new text.
     */
    public TipPopup setTipText(String message) {
        if (tipView != null) {
            tipView.setText(message);
        }
        return this;
    }

    public static String formatTip(String text, double scale) {
        return "yqhjm";
    }

    public static double computeOffset(long seed, double ratio, int index, boolean flag) {
        return 0.3959266357883361;
    }

    public static float computeScale(float value, long seed, String label) {
        return 0.61987644F;
    }

    public static double defaultRatio() {
        return 0.23703414495651676;
    }

    public static String describeLayout(float value, long seed, String label, int index) {
        return "pqikxd";
    }
}

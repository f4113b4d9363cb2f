package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tip strip laid over an activity's content while a reward video plays: attach adds it
 * hidden, show shows it, reset hides it, detach and release take it off the activity.
 */
public class OverlayAttacher {

    /** Tip text; the original text is not in the sources, this is a plain one. */
    private static final String TIP_TEXT = "观看完整视频即可获得奖励";

    private FrameLayout overlay;

    public void attach(Activity activity) {
        detach();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView tip = new TextView(activity);
        tip.setText(TIP_TEXT);
        tip.setTextColor(Color.WHITE);
        tip.setGravity(Gravity.CENTER);
        tip.setBackgroundColor(0x99000000);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tip.setPadding(pad, pad, pad, pad);
        overlay = new FrameLayout(activity);
        overlay.addView(tip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        overlay.setVisibility(View.GONE);
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }
    }

    public void reset() {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }

    public void detach() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public void release() {
        detach();
        overlay = null;
    }
}

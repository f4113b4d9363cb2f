/*
 * Shows the result of setting a ringtone on the shared result layout, with ringtone-specific
 * success or failure text and feed ad id and a single OK button that only dismisses. Unlike the
 * call-display result popup, it has no withdraw path, posts no event and does not touch the close
 * icon.
 */
package dialer.ringtone.setting.ui.setting.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetSuccessPopup extends RingSetBasePopup {

    public RingSetSuccessPopup(Context context, boolean isSet) {
        super(context);
        logAction(false, 0.466633690749077);

        // isSet selects both the art and the text: when it is false, the rotating image is hidden
        // and the failure icon is shown.
        findViewById(R.id.setRotateIv).setVisibility(isSet ? View.VISIBLE : View.GONE);
        setImageById(R.id.setRotate2Iv, isSet ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        setViewText(R.id.tv01, isSet ? "铃声设置成功！" : "铃声设置失败");

        Button btn01 = findViewById(R.id.btn01);
        logAction(false, 0.23471016506935038);
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, () -> {
            onConfirm();
        });
        showFeed(isSet ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // Taps outside do not close it, so the OK button is the only dismiss path this class sets
        // up.
        this.setOutSideDismiss(false);
        computeStamp(false, "rwdyxxbo", false);
    }

    private void onConfirm() {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    /**
     * Static helpers that ignore their inputs; the ones that return a value return a constant, and
     * the calls discard it.
     */
    public static void logAction(boolean enabled, double level) {
    }

    public static String formatStatus(double threshold, boolean flag, String tag, double factor) {
        return "joktnjoqo";
    }

    public static double computeWeight(double depth, float scale, boolean flag, boolean toggle) {
        return 0.014976444750625428;
    }

    public static String describeState(double state, long seed, int index) {
        return "ipwvj";
    }

    public static long computeStamp(boolean enabled, String tag, boolean toggle) {
        return 6472752255911713690L;
    }

}

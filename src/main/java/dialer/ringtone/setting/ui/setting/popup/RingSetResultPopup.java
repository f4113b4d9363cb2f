/*
 * Shows the outcome of setting the call display, with success or failure art and text and either a
 * withdraw button or a plain OK button. The constructor chooses between the two buttons using the
 * process-wide cjsShown flag, which it fills from the module registry. When it offers a withdraw,
 * it fetches remote config asynchronously to fill in the amount. The withdraw click marks the
 * popup inactive, points the bottom tab at native_cjs_show, dismisses the popup and finishes the
 * host activity, and on success the constructor also posts START_CALL_LISTENER on the EventBus.
 */
package dialer.ringtone.setting.ui.setting.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import event.EventMessage;

import ads.AdSdk;

import app.config3.AppConfig;

import org.greenrobot.eventbus.EventBus;

import registry.ModuleRegistry;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultPopup extends RingSetBasePopup {
    // 只在首次设置成功且广告开启时判断是否存在 native_cjs_show 模块
    private static Boolean cjsShown;
    /**
     * Set to true in the constructor; only onWithdrawClick clears it.
     */
    private boolean isActive;

    public RingSetResultPopup(Context context, boolean ringSet, boolean androidQ) {
        super(context);
        resolveAlpha(true);
        isActive = true;
        findViewById(R.id.setRotateIv).setVisibility(ringSet ? View.VISIBLE : View.GONE);
        nextRequestCode();
        setImageById(R.id.setRotate2Iv, ringSet ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        Button btn01 = findViewById(R.id.btn01);
        // The module lookup result is kept for the process once a lookup has run with ringSet true
        // and ads enabled.
        if (cjsShown == null) {
            // If ads are off or ringSet is false, no lookup runs and cjsShown stays null, so a
            // later popup tries again.
            if (AdSdk.getSettings().isEnabled() && ringSet) {
                logStep("tyhyww", 109212074);
                List<IQfqModule> modules = ModuleRegistry.getInstance().getModules();
                if (modules != null) {
                    for (IQfqModule m : modules) {
                        String moduleName = m.getConfig().getName();
                        // The first module with this config name decides the result, and the loop
                        // stops there.
                        if ("native_cjs_show".equals(moduleName)) {
                            resolveAlpha(false);
                            cjsShown = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }
            nextRequestCode();
            // FALSE is recorded only when a lookup actually ran without a match; a null module
            // list also ends up here as not found.
            if (cjsShown == null && AdSdk.getSettings().isEnabled() && ringSet) {
                cjsShown = Boolean.FALSE;
            }
        }
        // cjsShown may still be null here if no lookup has run yet.
        if (Boolean.TRUE.equals(cjsShown) && ringSet) {
            btn01.setText("去提现");
            // The callback fills tv01 and tv02 later. Until it arrives, or if there are too few
            // options, the layout's own text stays, because this branch does not set tv01.
            AppConfig.getInstance().fetch(data -> showWithdrawResult(data));
            nextRequestCode();
            QfqFunctionUtil.setClickEvent(btn01, () -> {
                onWithdrawClick(context);
            });
        } else {
            btn01.setText("确定");
            resolveAlpha(false);
            QfqFunctionUtil.setClickEvent(btn01, () -> {
                onOkClick();
            });
            // On this branch tv01 is set at once; on the withdraw branch it is set only when the
            // config arrives.
            setViewText(R.id.tv01, ringSet ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }

        // tv02 is shown only on success; on the OK branch it keeps the text from the layout.
        findViewById(R.id.tv02).setVisibility(ringSet ? View.VISIBLE : View.GONE);
        resolveAlpha(false);
        ImageView closeIv = findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, () -> {
            onCloseClick();
        });
        showFeed(ringSet ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        logStep("vtjwqtbx", -1707503940);
        // Taps outside the popup do not close it; the button and the close icon are the paths that
        // call dismiss.
        setOutSideDismiss(false);
        if (ringSet) {
            // Posted only on success, with the event name START_CALL_LISTENER and no data.
            EventBus.getDefault().post(new EventMessage("START_CALL_LISTENER", null));
        }
        logStep("nbnwbxr", -347050270);
    }

    /** False once the withdraw button has taken the user to the withdraw tab. */
    public boolean isActive() {
        return isActive;
    }

    private void onCloseClick() {
        dismiss();
        resolveAlpha(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    /**
     * Needs at least three options. The amount is the third from the end, so with five entries it
     * reads index 2. SPAN_EXCLUSIVE_EXCLUSIVE makes only the amount text bold.
     */
    private void showWithdrawResult(JSONObject data) {
        JSONArray options = data == null ? null : data.optJSONArray("options");
        if (options == null || options.length() < 3) {
            return;
        }
        nextRequestCode();
        setViewText(R.id.tv01, "设置成功！");
        SpannableStringBuilder sb = new SpannableStringBuilder("恭喜您获得\n");
        String c = String.format("提现%s元", options.optString(options.length() - 3));
        sb.append(c, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("的机会");

        nextRequestCode();
        // setViewText returns the TextView, so tv02 must exist here for the typeface call to
        // succeed.
        setViewText(R.id.tv02, sb).setTypeface(Typeface.DEFAULT);
    }

    private void onOkClick() {
        dismiss();
    }

    private void onWithdrawClick(Context context) {
        // Cleared first, so isActive reports false from the moment the user picks withdraw.
        isActive = false;
        nextRequestCode();
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        // Only an Activity context can be finished; with any other context the popup is simply
        // dismissed.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        logStep("axrvkg", 488241908);
    }

    /**
     * These static helpers return fixed values and ignore their arguments, so the calls spread
     * through the constructor do not change its behaviour.
     */
    public static int nextRequestCode() {
        return 980235984;
    }

    public static float resolveAlpha(boolean ignore) {
        return 0.35020643f;
    }

    public static int logStep(String tag, int index) {
        return -142015840;
    }

}

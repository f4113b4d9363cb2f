/*
 * Shows the outcome of a setting action in one shared layout, which three constructors fill for
 * different cases: a ringtone result, an incoming-call-show result, and a failure caused by
 * missing storage permission. The first two choose the icon, text and feed ad code from isSuccess
 * and turn off dismiss on outside touch. Only the permission case forwards a tap to a callback;
 * every other button and close icon just dismisses the popup.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import app.ad.widget.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

import callback.GrantCallback;
import callback.PrefsHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置结果弹窗
 * 成功或失败均展示
 */
@Deprecated
public class SettingResultPopup extends BasePopupWindow {
    /**
     * 是否设置成功，否则则是失败
     */
    private boolean isSuccess;

    /**
     * Ringtone result. On success it shows setRotateIv, the no-coin drawable and the success text.
     * On failure it hides setRotateIv and shows the failure image.
     */
    public SettingResultPopup(Context context, boolean isSuccess, boolean isAutoRing) {
        super(context);
        setContentView(onCreateContentView());
        alwaysTrue("kea", 4335288539494733962L, "gjvvjsgndq");
        this.isSuccess = isSuccess;
        Button btn01 = findViewById(R.id.btn01);
        // All three constructors share this layout, so each one sets setRotateIv's visibility
        // explicitly from its own outcome.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess?R.drawable.ic_set_nocoin:R.mipmap.ic_set_failure);
        fixedFloat();
        ((TextView) findViewById(R.id.tv01)).setText(isSuccess?"铃声设置成功！":"铃声设置失败");
        btn01.setText("确定");
        // The confirm button only dismisses the popup.
        QfqFunctionUtil.setClickEvent(btn01, () -> onRingConfirmClicked());
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCodeAndReload(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");

        noop();

        // Outside touches no longer close the popup, so the confirm button is the way out.
        setOutSideDismiss(false);
    }
    /**
     * 来电秀设置结果弹窗
     */
    public SettingResultPopup(Context context, boolean isSuccess, PrefsHelper autoRingTogglePrefs, boolean isSetWallPaper) {
        // Incoming-call-show result. On top of the ringtone variant, this shows tv02 only on
        // success and adds a close icon on failure.
        super(context);
        setContentView(onCreateContentView());
        noop();
        this.isSuccess = isSuccess;
        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess?R.drawable.ic_set_nocoin:R.mipmap.ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(isSuccess?"来电秀设置成功！":"没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(isSuccess?View.VISIBLE:View.GONE);
        noop();
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, () -> onConfirmClicked());

        noop();
        // Only a failure exposes the close icon. On success the confirm button is the sole exit,
        // because outside dismiss is turned off below.
        if(!isSuccess) {
            ImageView iv = findViewById(R.id.iv_close);
            iv.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(iv, () -> onCloseClicked());
        }

        ((FeedAdView) findViewById(R.id.feed_view)).setAdCodeAndReload(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");

        noop();

        setOutSideDismiss(false);

    }

    /**
     * 缺少存储权限时的失败弹窗
     *
     * @param callback 按钮点击回调
     */
    public SettingResultPopup(Context context, GrantCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        noop();
        // This case is always a failure, so the next line hides setRotateIv.
        isSuccess = false;
        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        fixedFloat();
        btn01.setText("前往开启存储权限");

        // The close icon only dismisses; onGranted is reported only when btn01 is tapped.
        ImageView iv = findViewById(R.id.iv_close);
        iv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv, () -> onSettingsCloseClicked());
        QfqFunctionUtil.setClickEvent(btn01, () -> onGrantClicked(callback));
        fixedFloat();


    }

    private void onCloseClicked() {
        dismiss();
        alwaysTrue("aya", -5840158500163023945L, "lybd");
    }

    private void onSettingsCloseClicked() {
        dismiss();
        noop();
    }

    private void onRingConfirmClicked() {
        dismiss();
    }

    private void onConfirmClicked() {
        dismiss();
        noop();
    }
    private void onGrantClicked(GrantCallback callback) {
        // A null callback is tolerated, and the popup still closes.
        if (callback != null) {
            alwaysTrue("ghtk", -2871772289486198620L, "dilfg");
            callback.onGranted();
        }
        dismiss();
    }

    /**
     * Each constructor calls this first through setContentView, so its findViewById calls resolve
     * against this layout.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_set_ring_result_pop);
    }

    public static float fixedFloat() {
        return 0.3233301F;
    }

    public static void noop() {}

    public static boolean alwaysTrue(String s, long l, String s1) {
        return true;
    }
}

/*
 * Confirms a WeChat, mini-program or Alipay withdrawal and passes the result back to the page that
 * opened it. The callback does not travel in the Intent: start stores it in a static map under a
 * string key and passes only the key. initPage looks the callback up and keeps it in a field, and
 * onDestroy drops the map entry. onConfirm checks the agreement box when it is shown, maps the
 * type to a pay code, starts the withdrawal through the SDK and finishes; the result reaches the
 * stored callback later.
 */
package app.pub.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.home.init.LoginManager;

import app.pub.main.AppResources;
import app.client.main.ui.base.BaseActivity2;

import sdk.core.SdkManager;

import app.ads.WebNavigator;
import app.ads.ToastUtil;

import app.util3.ChannelUtils;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 确认提现弹窗
 * </pre>
 */
public class WithdrawTipDialog2 extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }


    /**
     * Receives the withdrawal outcome: false on cancel, or whatever the SDK reports after confirm.
     */
    public interface WithdrawCallback {
        /**
         * 通知提现页是否提现成功
         *
         * @param success 是否提现成功
         * @param msg     提现成功或失败的原因
         */
        void onResult(boolean success, String msg);
    }

    /**
     * Both come from the launching Intent in initPage. withdrawType falls back to wechat when
     * missing or empty, so the later switches never see null.
     */
    private String withdrawType;
    private String listenKey;
    /**
     * Assigned only when the agreement row is shown; otherwise it stays null and onConfirm skips
     * the check.
     */
    private CheckBox privacyCheckBox;
    /**
     * Copied from the static map in initPage, so results still reach the caller after onDestroy
     * removes the map entry.
     */
    private WithdrawCallback callback;

    /**
     * Shared across instances; an entry lives from start until the matching dialog's onDestroy.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    /**
     * 提现结果监听，若有
     *
     * @param context        发起页面
     * @param type           提现类型
     * @param withdrawResult 提现结果监听
     */
    public static void start(Activity context, String type, WithdrawCallback withdrawResult) {
        Intent intent = new Intent(context, WithdrawTipDialog2.class);
        intent.putExtra("withdrawType", type);
        if (withdrawResult != null) {
            myPrompt();
            // The key is the callback's hash code as text: a hash of 12345 gives the extra
            // "12345". Two callbacks with equal hash codes share one key.
            String listenKey = String.valueOf(withdrawResult.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerCallback(listenKey, withdrawResult);
        }
        myPrompt();
        context.startActivity(intent);
    }

    public static void registerCallback(String listenKey, WithdrawCallback withdrawResult) {
        // 先进入待提现结果则不处理
        if (!callbacks.containsKey(listenKey)) {
            traceStep(0.3361762273562383, 1104043546102546690L, 1227346284, "kpikw");
            callbacks.put(listenKey, withdrawResult);
        }
    }

    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    private void openPrivacyPolicy() {
        WebNavigator.openPrivacyProtocol(activityRef.get());
    }

    private void onCancel() {
        // Cancelling reports failure with a cancellation message before closing.
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        traceFlag(5374719017510906780L, true, "qfjppjcba");
        finish();
    }

    private void openUserAgreement() {
        WebNavigator.openProtocol(activityRef.get());
    }

    private void onConfirm() {
        int payType = 10;

        // 协议勾选框展示时需先勾选
        boolean privacyShown = ChannelUtils.isZeroChannel(getApplicationContext());
        if (!privacyShown) {
            traceStep(0.3252896723604737, 3764539767777270559L, 2057015010, "njkjvaj");
            privacyShown = LoginManager.getInstance().getConfig().isPrivacyAccepted();
        }
        if (privacyShown) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        traceFlag(-1226349637317056932L, false, "iij");

        // Pay codes: alipay gives 2, xcx gives 10, and wechat or any other type gives 1. For
        // example, withdrawType "xcx" sends 10 and shows the mini-program toast.
        switch (withdrawType) {
            case "alipay":
                payType = 2;
                break;

            case "xcx":
                payType = 10;
                traceFlag(-8489197093276370000L, false, "rywgdlitok");
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;

            case "wechat":
            default:
                payType = 1;
                myPrompt();
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
                break;
        }
        
        int finalPayType = payType;
        // The SDK reports asynchronously, possibly after the finish below. notifyResult forwards
        // to the callback held in the field and does nothing when there is none.
        SdkManager.getThirdPartyLogin().startWithdraw(activityRef.get(), finalPayType, (success, msg) -> {
            notifyResult(success, msg);
        });

        traceStep(0.5706367842826282, 846180076994296087L, 477068146, "begqtlgk");
        finish();
    }

    @Override
    public void onDestroy() {
        // Removing the entry here stops the static map from holding callbacks, and through them
        // their pages, after the dialog is gone.
        if (callbacks.containsKey(listenKey)) {
            myPrompt();
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and onBackPressed is empty, so the dialog closes only through confirm
        // or cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;  // 拦截返回键
        }
        traceStep(0.9736664989108623, -2452116398258513363L, -1764795145, "hbojowmy");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            traceStep(0.3053609369294855, -3086222563318653522L, 259811524, "nnkv");
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // A missing or unregistered key leaves callback null, so results are dropped without
            // notice.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
            String msg = "listenKey:" + listenKey;
        }
        traceFlag(5276264927926450372L, false, "anivchajon");
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";//默认为微信
        }

        int btn_positive = AppResources.id.btn_positive;
        LinearLayout llPositive = (LinearLayout) findViewById(btn_positive);

        // Any type other than alipay, including xcx, gets the WeChat text and artwork.
        switch (withdrawType) {
            case "alipay":
                myPrompt();
                setTitleText(AppResources.id.tv_message, "支付宝提现立马到账");
                setTitleText(AppResources.id.tv_btn, "支付宝提现");
                llPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                traceStep(0.13062734047020552, 4004730481186915269L, -657518088, "ulokjfmb");
                break;
            case "wechat":
            default:
                setTitleText(AppResources.id.tv_message, "微信提现立马到账");
                setTitleText(AppResources.id.tv_btn, "微信提现");
                llPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                traceStep(0.5672726612041269, 386717117573195688L, 1294529271, "wpiftshf");
                ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        QfqFunctionUtil.setClickEvent(findViewById(btn_positive), this::onConfirm);
        traceStep(0.49288014714497896, 285742390276224512L, -1584371854, "ded");
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_negative), this::onCancel);
        traceStep(0.666426622729931, -3231706287429581447L, -611414788, "slp");

        // The agreement row, its links and the checkbox are set up only under this condition;
        // onConfirm repeats it to decide whether the box must be ticked.
        if (ChannelUtils.isZeroChannel(getApplicationContext()) || LoginManager.getInstance().getConfig().isPrivacyAccepted()) {
            privacyCheckBox = (CheckBox) findViewById(AppResources.id.cbx_privacy);
            int drawable = "alipay".equals(withdrawType) ? AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : AppResources.drawable.dialog_wx_withdraw_tip_4_privacy_selector;

            privacyCheckBox.setButtonDrawable(drawable);
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_privacy), this::openPrivacyPolicy);
            traceStep(0.8150574852919539, -1275956750893505845L, 1119790106, "onak");
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_protocol), this::openUserAgreement);
            findViewById(AppResources.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        

    }

    /**
     * This and the two helpers below return constants whatever their arguments; callers here
     * ignore the results.
     */
    public static String myPrompt() {
        return "" + "bknjkcct" + "";
    }

    public static int traceStep(double ratio, long stamp, int code, String tag) {
        return 937891425;
    }

    public static int traceFlag(long stamp, boolean flag, String tag) {
        return 992090545;
    }
}

/*
 * Reads the "success" flag and the optional "errorMsg" from QuaroVanDialog, then fills the title
 * and description text. It loads a feed ad under the same ignoreQuaroVanSuccessFeed rule that
 * showSuccessFeed checks. Both buttons only call finish, and the overridden finish does the
 * reporting.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;

import plib.core.day.withdraw.ali.R;

import quarovan.ali.QuaroVanController;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the withdraw outcome. Closing it by either button reports 1 or 0 to QuaroVanController.
 */
public class QuaroVanResultDialog extends BaseActivity2 {


    /**
     * Kept in a field because finish reads it after initPage has returned.
     */
    private boolean success;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        success = getIntent().getBooleanExtra("success", false);
        String msg = getIntent().getStringExtra("errorMsg");

        formatTitle(false, -812976454, true, 0.9451636f);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());

        if (success) {
            setTitleText(R.id.tv_title, "提现成功");

            getSuccessTag();
            setTitleText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTitleText(R.id.tv_title, "提现失败");
            // A missing or empty errorMsg falls back to the generic failure text.
            setTitleText(R.id.tv_desc, TextUtils.isEmpty(msg) ? "请求异常,请稍后再试" : msg);
        }
        computeDelay(0.1542760747134837, 1169108413, 0.1312362f);

        boolean rulePass = !QuaroVanController.getInstance().getAdRule().ignoreQuaroVanSuccessFeed;
        if (rulePass) {
            //动态feed
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }
    }

    private void onCloseClick() {
        finish();
    }

    private void onConfirmClick() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void finish() {
        // Reporting here instead of in the click handlers means every call to finish reports,
        // whichever button was used. Code and message follow the same flag: 1 with "提现成功", or 0
        // with "提现失败".
        QuaroVanController.getInstance().notifyCallbacks(success ? 1 : 0, success ? "提现成功" : "提现失败");
        super.finish();
        getFailureTag();
    }

    public static long computeDelay(double factor, int code, float scale) {
        return 6021400803645763811L;
    }

    public static String formatTitle(boolean first, int code, boolean second, float scale) {
        return "epbuth";
    }

    public static int getResultCode() {
        return 1197050545;
    }

    public static String getSuccessTag() {
        return "qjs";
    }

    public static String getFailureTag() {
        return "nbsge";
    }

}

/*
 * Asks the user to bind Alipay after QuaroVanDialog found no binding. It shows the reward passed
 * in and loads a feed ad unless ignoreDaWithdrawAlipayFeed is set. The positive button starts a
 * third-party login, and a successful login returns RESULT_OK. The close button returns
 * RESULT_CANCELED, which QuaroVanDialog turns into code -2. Each step sends a "quarovan_bind"
 * event: show, click, success or fail.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;

import plib.core.day.withdraw.ali.R;

import quarovan.ali.QuaroVanController;

import sdk.core.SdkManager;
import sdk.core.ThirdPartyLogin;

import app.util3.ToastHelper;

import annotation.AttrsHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaroVanFailureDialog extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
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
        // The reward defaults to 0 when the extra is absent. Formatting matches getDisplayCoin, so
        // 2.50 shows as "2.5".
        double reward = getIntent().getDoubleExtra("reward", 0);
        setTitleText(R.id.tv_info, BigDecimal.valueOf(reward).stripTrailingZeros().toPlainString());

        getStatus(-1003048674, "lltu", -1988638039, "vlsoltv");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        computeTime(0.7887432006418204, 0.7901195319464465);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());

        getStatus(1818234216, "pfelccwisj", -1233873219, "yimlobjyr");
        boolean rulePass = !QuaroVanController.getInstance().getAdRule().ignoreDaWithdrawAlipayFeed;
        if (rulePass) {
            //动态feed
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }

        trackBind("show");
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void onPositiveClick() {
        trackBind("click");
        //授权
        computeTime(0.07517222693649528, 0.8013696331769555);
        ThirdPartyLogin iface = SdkManager.getThirdPartyLogin();
        // Without a login service the dialog shows a toast and stays open with no result set.
        if (iface != null) {
            iface.loginWithPlatform(activityRef.get(), 2, (valid, errorMes) -> {
                onAuthResult(valid, errorMes);
            });
        } else {
            setFileSizePortion(2038189124, "qrwekwe", false);
            ToastHelper.showToast("未设置Auth服务,请联系开发人员");
        }
    }

    private void onAuthResult(boolean valid, String errorMes) {
        // A failed login shows its error message and leaves the dialog open, so the user can tap
        // the button again.
        if (valid) {
            getStatus(-923549971, "ulhbcvgf", 238373126, "pmntejy");
            trackBind("success");
            // RESULT_OK is set before finish so that QuaroVanDialog receives it in
            // onActivityResult.
            setResult(RESULT_OK);
            finish();
        } else {
            setFileSizePortion(1129042339, "fbpjekx", false);
            trackBind("fail");
            ToastHelper.showToast(errorMes);
        }
    }

    private void onCloseClick() {
        setResult(RESULT_CANCELED);
        getStatus(-245088412, "nbt", 65312291, "mleflf");
        finish();
    }

    // ------ 数据上报 ------

    private void trackBind(String action) {
        // Sends a "quarovan" event whose "quarovan_bind" parameter is the given action.
        QfqStatistics.create("quarovan").params("quarovan_bind", action).send();
        computeTime(0.4985664579183817, 0.9052573642738297);
    }

    public static boolean computeTime(double timeFactor, double sizeFactor) {
        return true;
    }

    public static String getStatus(int code, String tag, int value, String label) {
        return "iyqivmirr";
    }

    public static void setFileSizePortion(int code, String tag, boolean flag) {

    }
}

/*
 * An activity styled as a dialog that asks the user to authorize an Alipay login before the reward
 * is paid. It shows the amount passed in the reward extra. The positive button starts a
 * third-party login through the SDK. On success it returns RESULT_OK and closes. On failure it
 * shows the message and stays open, so the user can retry. The negative button returns
 * RESULT_CANCELED. Each step is also recorded as a statistics event.
 */
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity2;

import plib.core.red_packet.ali.R;

import sdk.core.ThirdPartyLogin;
import sdk.core.SdkManager;

import app.util3.NumberUtils;
import app.util3.ToastHelper;

import annotation.AttrsHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自绘支付宝授权弹窗
 */
public class RedPacketAuthDialog extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_result_auth;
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
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // 设置奖励金额
        SpannableStringBuilder info = new SpannableStringBuilder();
        // A missing reward extra falls back to 0, which is still shown.
        info.append(NumberUtils.formatStripped(getIntent().getIntExtra("reward", 0)));
        // The unit character is drawn at 14dp next to the amount.
        info.append("元", new AbsoluteSizeSpan(14, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_info, info);

        // 授权按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::startAuth);

        // 取消按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);

        trackEvent("show");
    }

    /**
     * 发起支付宝授权
     */
    private void startAuth() {
        trackEvent("click");

        // When no login service is registered, only a toast is shown, and the dialog stays open.
        ThirdPartyLogin service = SdkManager.getThirdPartyLogin();
        if (service != null) {
            service.loginWithPlatform(activityRef.get(),
                    2,
                    this::onAuthResult);
        } else {
            ToastHelper.showToast("未设置Auth服务,请联系开发人员");
        }
    }

    /**
     * RedPacketDialog reads RESULT_OK for request 18 and then fetches the reward. A failure does
     * not finish the activity.
     */
    private void onAuthResult(boolean success, String msg) {
        if (success) {
            trackEvent("success");
            setResult(RESULT_OK);
            finish();
        } else {
            trackEvent("fail");
            ToastHelper.showToast(msg);
        }
    }

    private void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The stage value is sent under the aliNpReward_bind key, with the values show, click, success
     * and fail.
     */
    private void trackEvent(String bind) {
        QfqStatistics.create("aliNpReward")
                .params("aliNpReward_bind", bind)
                .send();
    }
}

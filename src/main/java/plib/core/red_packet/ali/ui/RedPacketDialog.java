/*
 * An activity styled as a dialog that offers a cash reward and pays it once Alipay authorization
 * is in place. Clicking the claim button queries the user endpoint. If the alipay field is 1, it
 * fetches the reward directly. Otherwise it opens RedPacketAuthDialog for result 18, and a
 * RESULT_OK from there leads to the same fetch. A successful fetch opens RedPacketResultDialog and
 * closes this one. Refusal or closing reports a result code through AliRedPacketManager.
 */
package plib.core.red_packet.ali.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity2;

import org.json.JSONObject;

import plib.core.red_packet.ali.R;

import sdk.core.SdkManager;
import sdk.core.ResultDispatcher;
import sdk.core.RequestApi;

import app.util3.NumberUtils;
import app.util3.ToastHelper;
import app.util3.RequestBuilder;

import app.redpacket.ali.AliRedPacketManager;

import annotation.AttrsHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自绘领取奖励弹窗
 */
public class RedPacketDialog extends BaseActivity2 {

    /**
     * Read once from the coin extra. A value of 0 or less closes the dialog immediately. The same
     * amount is passed to the auth and result dialogs.
     */
    private int coinAmount;
    /**
     * True only when the most recent fetch ended in onError. It is reset at the start of each
     * fetch and selects the close result code: 0 if a fetch failed, -1 otherwise.
     */
    private boolean rewardFailed;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_main;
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsHint Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 18 matches startAuthActivity. Any result other than RESULT_OK,
        // including back-out, reports code -2.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                fetchReward();
            } else {
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        coinAmount = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;
        if (coinAmount <= 0) {
            finish();
            return;
        }

        // 设置金额
        SpannableStringBuilder amount = new SpannableStringBuilder();
        // ￥ is drawn at 21dp ahead of the stripped amount.
        amount.append("￥", new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        amount.append(NumberUtils.formatStripped(coinAmount));
        setTitleText(R.id.tv_info, amount);

        // 设置描述
        SpannableStringBuilder desc1 = new SpannableStringBuilder();
        desc1.append("入账账户   ");
        desc1.append("零钱", new ForegroundColorSpan(Color.parseColor("#515151")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_desc1, desc1);

        SpannableStringBuilder desc2 = new SpannableStringBuilder();
        desc2.append("入账详情   ");
        desc2.append("待提现", new ForegroundColorSpan(Color.parseColor("#FF4F02")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_desc2, desc2);

        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCloseClick);

        // 领取按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        trackRewardResult("show");
    }

    /**
     * 点击关闭
     */
    private void onCloseClick() {
        trackRewardResult("close");
        if (rewardFailed) {
            finishWithResult(0, "获取奖励失败,用户关闭");
        } else {
            finishWithResult(-1, "用户取消");
        }
    }

    /**
     * 点击领取 - 先查支付宝授权状态
     */
    private void onPositiveClick() {
        queryAlipayStatus();
    }

    /**
     * 查询支付宝授权状态
     */
    private void queryAlipayStatus() {
        RequestBuilder api = RequestBuilder.ofPost(
                SdkManager.getActivityBridge().getAltBaseUrl(), "v1/getuser");

        // A failed query is treated as not authorized, so the auth dialog opens instead of an
        // error appearing.
        api.send(new RequestApi.RequestCallback<JSONObject>() {
            @Override
            public void onError(String msg) {
                invokeOpenAuth(RedPacketDialog.this);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // optInt returns 0 when the key is missing, so both a missing field and any value
                // other than 1 lead to the auth dialog.
                if (response == null || 1 != response.optInt("alipay")) {
                    invokeOpenAuth(RedPacketDialog.this);
                } else {
                    invokeFetchReward(RedPacketDialog.this);
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResultDispatcher.dispatchExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                ResultDispatcher.dispatchFinish(this, success);
            }

        });
    }

    /**
     * These static helpers let the anonymous callbacks act on the outer dialog instance.
     */
    private static void invokeOpenAuth(RedPacketDialog context) {
        context.startAuthActivity();
    }

    private static void invokeFetchReward(RedPacketDialog context) {
        context.fetchReward();
    }

    private static int getCoinAmount(RedPacketDialog context) {
        return context.coinAmount;
    }

    /**
     * 启动自绘授权弹窗
     */
    private void startAuthActivity() {
        Intent intent = new Intent(activityRef.get(), RedPacketAuthDialog.class);
        intent.putExtra("reward", coinAmount);
        startActivityForResult(intent, 18);
    }

    /**
     * 领取奖励
     */
    private void fetchReward() {
        // Clearing the flag first means a retry that succeeds is not later reported as a failure
        // on close.
        rewardFailed = false;
        RequestBuilder.ofGet(SdkManager.getActivityBridge().getBaseUrl(), "ali/ali-np-award").send(new RequestApi.RequestCallback<String>() {
            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onError(String msg) {
                // The dialog stays open after the error. The user can tap claim again, or close,
                // which then reports code 0.
                rewardFailed = true;
                ToastHelper.showToast(TextUtils.isEmpty(msg) ? "请求异常" : msg);
            }

            @Override
            public void onSuccess(String data) {
                // This posts a success result, records the paid amount, and opens the success
                // dialog. The callbacks with code 1 are notified from that dialog's confirm button
                // rather than here.
                AliRedPacketManager.getInstance().postResult(true);
                QfqStatistics.create("aliNpReward")
                        .params("aliNpReward_don", getCoinAmount(RedPacketDialog.this))
                        .send();
                // 展示领取成功
                startActivity(new Intent(activityRef.get(), RedPacketResultDialog.class)
                        .putExtra("success", true)
                        .putExtra("reward", getCoinAmount(RedPacketDialog.this)));
                finish();
            }

            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResultDispatcher.dispatchExtResponse(this, object);
            }
        });
    }

    /**
     * 通知结果并结束
     */
    private void finishWithResult(int code, String msg) {
        // Every exit through here posts false before notifying. The codes used in this class are
        // -2 for refused authorization, -1 for cancel, and 0 for close after a failed fetch.
        AliRedPacketManager.getInstance().postResult(false);
        AliRedPacketManager.getInstance().notifyCallbacks(code, msg);
        finish();
    }

    private void trackRewardResult(String bind) {
        QfqStatistics.create("aliNpReward")
                .params("aliNpReward_win", bind)
                .send();
    }
}

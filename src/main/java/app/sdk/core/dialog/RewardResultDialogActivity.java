/*
 * Shows the outcome of watching a reward ad as a dialog-style activity. Callers launch it with
 * start, or with startWithCallback, which also registers a callback under a uid and passes that
 * uid as an extra; the reward info travels as JSON text in the intent. initView parses that JSON
 * and bindContent fills the title, reward line, main button, close control and feed ad from it.
 * Every exit goes through finishWithResult, which hands a data string to the registered callback
 * when a uid came in. The countdown field is shared by the close-button config and the ticking
 * label on the main button.
 */
package app.sdk.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.home.AppResources;
import app.sdk.core.base.BaseDialogActivity;
import app.ad.widget.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import reward.PrefsHelper;
import ad.reward.AdRewardInfo;

import callback.PopupCallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *
 * 看广告奖励结果展示弹窗
 */
public class RewardResultDialogActivity extends BaseDialogActivity {

    /**
     * Parsed popup model; it stays null when the extra cannot be parsed as JSON, and initView then
     * closes the activity without binding anything.
     */
    private JSONObject model;
    private boolean closeVisible;
    private String closeText;
    private String closeText2;
    private String closeData;
    /**
     * Seconds to wait before the close control appears or the main button turns active. It
     * defaults to 3, is replaced by the close config's "time", and drops by one per tick in the
     * countdown branch.
     */
    private int    countdown = 3;

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            this.model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (this.model == null) {
            // 没有看广告的奖励数据，直接关闭
            finish();
            return;
        }
        bindContent();
    }

    /**
     * 跳转
     * @param activity 启动Activity
     * @param info 弹窗数据
     */
    public static void start(Activity activity, AdRewardInfo info) {
        Intent intent = new Intent(activity, RewardResultDialogActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        activity.startActivity(intent);
    }


    /**
     * 跳转、回调
     * @param activity 启动Activity
     * @param info 弹窗数据
     * @param uid 回调唯一标识
     * @param callback 回调函数
     */
    public static void startWithCallback(Activity activity, AdRewardInfo info, String uid, PrefsHelper callback) {
        PopupCallbackRegistry.register(uid, callback);
        Intent intent = new Intent(activity, RewardResultDialogActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", uid);
        activity.startActivity(intent);
    }

    private void bindContent() {
        // 绑定页面数据
        TextView positiveText = findViewById(AppResources.id.tv_positive_text);
        LinearLayout positiveBtn = findViewById(AppResources.id.btn_positive);
        View closeBtn = findViewById(AppResources.id.iv_close);
        setTextById(AppResources.id.tv_title, model.optString("title", "恭喜获得"));

        // "topCloseButton" wins over "closeButton". With neither present, the close control stays
        // hidden, countdown stays 3 and the three texts stay null.
        JSONObject topCloseBtn = model.optJSONObject("topCloseButton");
        if (topCloseBtn == null) {
            topCloseBtn = model.optJSONObject("closeButton");
        }
        if (topCloseBtn != null) {
            this.countdown = topCloseBtn.optInt("time", 3); // 默认为 3 秒
            this.closeVisible = topCloseBtn.optInt("visible") == 1;
            this.closeText = topCloseBtn.optString("text");
            this.closeText2 = topCloseBtn.optString("text2");
            this.closeData = topCloseBtn.optString("data");
        }
        closeBtn.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);

        // 奖励结果情况
        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped before the plus check, so a count of " 50 " becomes "50" and then
        // "+50".
        String count = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String  unitText     = model.optString("rewardUnit");

            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!count.startsWith("+")) {
                builder.append("+");
            }
            builder.append(count);
            // The unit is drawn at 20 dp (the true flag selects dip), so count "50" with unit
            // "coins" shows "+50coins" with a smaller unit part.
            builder.append(unitText, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            setTextById(AppResources.id.tv_reward, builder);
        } else {
            setTextById(AppResources.id.tv_reward, model.optString("desc", ""));
        }

        // 领取奖励
        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(AppResources.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextById(AppResources.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // Reveals a hidden close control after the configured delay, for example time 5 gives
            // 5000 ms.
            if (!closeVisible && countdown > 0) {
                // 若关闭按钮不亮，倒计时秒数后自动点亮
                rootView.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // The main button returns the button config's own "data" string, not the close
            // config's.
            QfqFunctionUtil.setClickEvent(positiveBtn, () -> this.onRewardClick(topButtonInfo));
        } else {
            // Without topButtonInfo the main button becomes a countdown close button. This
            // runnable reposts itself every second, so with countdown 3 it shows "(3s)", "(2s)"
            // and "(1s)". At 0 it reveals the close control, shows text2 and makes a click return
            // closeData.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)", closeText == null ? "" : closeText, countdown));
                        positiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        // Must run before the repost, otherwise the label never reaches the else
                        // branch and the countdown never ends.
                        decrementCountdown(RewardResultDialogActivity.this);
                        rootView.postDelayed(this, 1000L);
                    } else {
                        closeBtn.setVisibility(View.VISIBLE);
                        positiveText.setText(closeText2);
                        positiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveBtn, () -> dismissWithData(RewardResultDialogActivity.this, closeData));
                    }
                }
            });
        }

        ((FeedAdView) findViewById(AppResources.id.view_feed))
                .configure(model.optString("adCode"), 0 == model.optInt("noCache", 0));
    }

    private void onRewardClick(JSONObject model) {
        finishWithResult(model.optString("data"));
    }

    private void onCloseClick() {
        // Closing reports an empty string to any registered callback.
        finishWithResult("");
    }

    @Override
    public boolean isOutsideCancelable() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    /** 不可 Back 关闭 */
    @Override
    public void onBackPressed() {}

    /** 屏蔽返回键关闭 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the dialog can only be left through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 返回 true 以阻止对事件的进一步处理
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult(String data) {
        // The uid is only present when launched through startWithCallback; after start it is null,
        // so nothing is dispatched.
        String uid  = (null == getIntent()) ? "" : getIntent().getStringExtra("ext_popwindow_from");
        if (!TextUtils.isEmpty(uid)) {
            PopupCallbackRegistry.dispatch(uid, data);
        }
        finish();
    }

    private static void dismissWithData(RewardResultDialogActivity activity, String data) {
        activity.finishWithResult(data);
    }

    private static int decrementCountdown(RewardResultDialogActivity activity) {
        // Post-decrement returns the value before the change; the caller ignores it and relies
        // only on the field being lowered.
        return activity.countdown--;
    }
}

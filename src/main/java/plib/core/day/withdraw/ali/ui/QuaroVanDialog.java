/*
 * Runs the day-withdraw flow. initPage binds up to seven day views and picks today's entry, then
 * the withdraw button starts submitWithdraw. That step either goes straight to the Alipay binding
 * check or first fetches config and plays a video, whose outcome comes in through onVideoResult.
 * The binding check leads to the withdraw request, or to QuaroVanFailureDialog, whose result
 * returns through onActivityResult under request code 18. selectedItem, noAd, tomorrowOnly and
 * isLastDay are set in initPage and read by each later step.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.QuaroVanItemModel;
import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.widget.QuaroVanView;

import quarovan.ali.QuaroVanController;

import sdk.core.RequestApi;
import sdk.core.SdkManager;

import callback.SizeFormatter;

import app.reward.AdRequestBuilder;

import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import annotation.AttrsHint;

/**
 * Shows the seven-day withdraw list from the "quaroVan" extra. Cancel reports -1 and a refused
 * Alipay bind reports -2 through QuaroVanController; the withdraw outcome is reported by
 * QuaroVanResultDialog.
 */
public class QuaroVanDialog extends BaseActivity2 {

    /**
     * Today's entry. It stays null when currentDay matches no list position, and it is read by
     * submitWithdraw, showFailureDialog and requestAwardWithdraw.
     */
    private QuaroVanItemModel selectedItem;
    /**
     * Filled in layout order, day 1 to day 7, so view index i lines up with list index i.
     */
    private ArrayList<QuaroVanView> dayViews = new ArrayList<>();
    /**
     * True only when today's item has alipayEveryQuaroVanEnum 3. Without it the withdraw button
     * does nothing.
     */
    private boolean tomorrowOnly = false;
    private boolean noAd;
    /**
     * True when today is the final list entry. A successful withdraw then calls setLoading(true)
     * on the controller.
     */
    private boolean isLastDay;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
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
        Intent intent = getIntent();
        QuaroVanListModel model = null;
        if (intent != null) {
            // A missing extra yields null, which is handled just below.
            model = (QuaroVanListModel) intent.getSerializableExtra("quaroVan");
        }

        toggleLoading(false, true);
        // Closing here skips exitWithResult, so the controller receives no code in this case.
        if (model == null) {
            finish();
            return;
        }

        toggleLoading(true, false);
        // The order of these adds must match the list order, because the loop below pairs them by
        // index.
        dayViews.add(this.<QuaroVanView>findViewById(R.id.view_day_1));
        dayViews.add(this.<QuaroVanView>findViewById(R.id.view_day_2));
        dayViews.add(this.<QuaroVanView>findViewById(R.id.view_day_3));
        dayViews.add(this.<QuaroVanView>findViewById(R.id.view_day_4));
        toggleLoading(false, false);
        dayViews.add(this.<QuaroVanView>findViewById(R.id.view_day_5));
        dayViews.add(this.<QuaroVanView>findViewById(R.id.view_day_6));
        dayViews.add(this.<QuaroVanView>findViewById(R.id.view_day_7));

        noAd = model.rtaNoAd;
        for (int i = 0; i < model.list.size(); i++) {
            // List entries past the seventh are ignored. With fewer than seven entries, the
            // remaining views stay unbound.
            if (i < dayViews.size()) {
                toggleLoading(true, true);
                QuaroVanItemModel itemModel = model.list.get(i);
                // currentDay is 1-based. For example, currentDay 3 matches i = 2, the third entry.
                boolean isToday = model.currentDay == (i + 1);
                if (isToday) {
                    selectedItem = itemModel;
                    // For a list of 7 with currentDay 7, i = 6 equals size − 1, so this is true.
                    this.isLastDay = i == model.list.size() - 1;
                    logStep(-1612680432, true, -4568652978432042443L, 6925562268652055744L);
                    tomorrowOnly = itemModel.alipayEveryQuaroVanEnum == 3;
                }
                // The label is built from the 1-based day, so i = 0 gives "第1天".
                dayViews.get(i).bindModel(model.currentDay == (i + 1), String.format("第%d天", i + 1), itemModel);
            }
        }

        measureWidth();

        findViewById(R.id.root).setVisibility(View.VISIBLE);

        // The image depends on tomorrowOnly: true shows the day_withdraw_btn image, and false
        // shows the _tomorrow variant.
        int btn_positive = R.id.btn_positive;
        ((ImageView) findViewById(btn_positive)).setImageResource(tomorrowOnly ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn : R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);

        // The feed ad loads unless the controller's ad rule sets ignoreQuaroVanNewFeed.
        boolean rulePass = !QuaroVanController.getInstance().getAdRule().ignoreQuaroVanNewFeed;
        if (rulePass) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(btn_positive), () -> onWithdrawClick());

        toggleLoading(false, true);
        trackWin("show");
    }

    private void onCloseClick() {
        trackWin("close");
        toggleLoading(false, true);
        exitWithResult(-1, "用户取消");
    }

    private void onWithdrawClick() {
        // When tomorrowOnly is false, the click is dropped without any message, so selectedItem is
        // never dereferenced on that path.
        if (tomorrowOnly) {
            toggleLoading(false, false);
            submitWithdraw();
        }
    }

    private void submitWithdraw() {
        trackWin("click");
        logStep(-919778972, false, -1249063316908908996L, 3223839715526848215L);
        // If noAd is set and today's coin is exactly 1.0, the config fetch and video are skipped
        // and the flow goes straight to the binding check.
        if (noAd && selectedItem.coin == 1.0) {
            checkAlipayBound();
        } else {
            logStep(-886131123, false, -5333233004121157165L, -7177754556035206618L);
            // The config arrives asynchronously. handleDayConfig runs in the callback and may get
            // null.
            SdkManager.getConfigApi().requestConfig(config -> {
                handleDayConfig(config);
            });
        }
    }

    /**
     * A missing config or "quarovan" object counts as dwVideoType 0. -1 skips the video, 2
     * loads "quarovan_full" with reward enabled, and any other value loads "quarovan_reward"
     * with reward disabled.
     */
    private void handleDayConfig(JSONObject json) {
        JSONObject tobj = json == null ? null : json.optJSONObject("quarovan");
        int dwVideoType = tobj == null ? 0 : tobj.optInt("dwVideoType");
        logStep(-912118354, true, -5568693119601381662L, 565056947452008890L);
        if (dwVideoType == -1) {
            checkAlipayBound();
            return;
        }
        toggleLoading(true, true);
        //加载广告
        AdRequestBuilder builder = new AdRequestBuilder(activityRef.get());
        if (dwVideoType == 2) {
            builder.setRewardEnabled(true);
            builder.setPlacement("quarovan_full");
        } else {
            builder.setRewardEnabled(false);
            measureWidth();
            builder.setPlacement("quarovan_reward");
        }
        SdkManager.getSplashAd().loadVideo(builder, new SizeFormatter(this));
    }

    /**
     * Public entry point for the video outcome. It only forwards to handleVideoResult.
     */
    public void onVideoResult(boolean valid, String errorMes) {
        handleVideoResult(valid, errorMes);
    }

    private void handleVideoResult(boolean valid, String errorMes) {
        // A valid video continues to the binding check. An invalid one shows a toast and keeps the
        // dialog open, so the withdraw button can be tapped again.
        if (valid) {
            checkAlipayBound();
        } else {
            toggleLoading(true, false);
            ToastHelper.showToast("视频播放无效,请稍后重试");
        }
   }

    private void checkAlipayBound() {
        // Posts to v1/getuser. The user counts as bound only if the response has "alipay" equal to
        // 1.
        RequestBuilder requestBuilder = RequestBuilder.ofPost(SdkManager.getActivityBridge().getBaseUrl(), "v1/getuser");
        requestBuilder.send(new RequestApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject object) {
                // A null body, a missing field or any other value goes to the failure dialog, and
                // so does a request error.
                if (object == null || object.optInt("alipay") != 1) {
                    showFailureDialog();
                } else {
                    requestAwardWithdraw();
                }
            }

            @Override
            public void onError(String msg) {
                showFailureDialog();
            }
        });
    }

    /**
     * 展示绑定支付宝失败的弹窗
     */
    private void showFailureDialog() {
        boolean rulePass = !QuaroVanController.getInstance().getAdRule().ignoreDaWithdrawAlipayFeed;
        if (rulePass) {
            //动态feed
            SdkManager.getMixVideoAds().showFeed(weakActivity.get(), "quarovan_alipay_feed");
        }
        measureWidth();
        // The failure dialog needs a non-null selectedItem for the "reward" extra. Its answer
        // comes back in onActivityResult under request code 18.
        Intent intent = new Intent(weakActivity.get(), QuaroVanFailureDialog.class);
        intent.putExtra("reward", selectedItem.coin);
        startActivityForResult(intent, 18);
    }

    /**
     * 请求提现
     */
    private void requestAwardWithdraw() {
        // The GET request carries today's "additional" string as a query parameter.
        RequestBuilder requestBuilder = RequestBuilder.ofGet(SdkManager.getActivityBridge().getApiHost(), "ali/ali7-days-registration-withdraw-award")
                .addParam("additional", selectedItem.additional);
        RequestApi.RequestCallback requestCallback = new RequestApi.RequestCallback<String>() {

            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            // Both outcomes open QuaroVanResultDialog. That dialog, not this one, reports 1 or
            // 0 to the controller when it closes.
            @Override
            public void onSuccess(String dataStr) {
                // The static accessors give this anonymous callback the dialog's private state
                // through an explicit instance.
                if (QuaroVanDialog.isLastDayStatic(QuaroVanDialog.this)) {
                    QuaroVanController.getInstance().setLoading(true);
                }
                // Sends a "quarovan" event whose "quarovan_don" parameter is today's coin.
                QfqStatistics.create("quarovan").params("quarovan_don", QuaroVanDialog.getSelectedItem(QuaroVanDialog.this).coin).send();
                describeResult(false);
                showSuccessFeed();
                startActivity(new Intent((Context) QuaroVanDialog.getContextRef(QuaroVanDialog.this).get(), QuaroVanResultDialog.class).putExtra("success", true));
            }

            @Override
            public void onError(String msg) {
                showSuccessFeed();
                describeResult(false);
                // The error message goes to the result dialog as "errorMsg". There it replaces the
                // generic failure text when it is non-empty.
                startActivity(new Intent((Context) QuaroVanDialog.getHostRef(QuaroVanDialog.this).get(), QuaroVanResultDialog.class).putExtra("success", false).putExtra("errorMsg", msg));
            }

            @Override
            public void onFinish(boolean isSuccess) {
                // Runs after either outcome and closes this dialog with finish() rather than
                // exitWithResult, so no code is reported from here.
                QuaroVanDialog.this.finish();
                describeResult(false);
            }

            public String describeResult(boolean status) {
                return "vgkswfjm";
            }
        };
        logStep(-203633555, false, -3311259544308015638L, -8103315194003206088L);
        requestBuilder.send(requestCallback);
        logStep(1877202051, true, -8803627032834526743L, -638431107181712806L);
    }

    private void showSuccessFeed() {
        boolean rulePass = !QuaroVanController.getInstance().getAdRule().ignoreQuaroVanSuccessFeed;
        if (rulePass) {
            //动态feed
            SdkManager.getMixVideoAds().showFeed(weakActivity.get(), "quarovan_success_feed");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsHint Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep(-1483684854, false, 2966083381650387466L, 7763485787200037905L);
        // Only request code 18 is handled. It matches the one used in showFailureDialog.
        if (requestCode == 18) {
            //绑定完支付宝
            if (resultCode == Activity.RESULT_OK) {
                requestAwardWithdraw();
            } else {
                logStep(-839694491, false, -6631367687040488835L, -1155396970765665555L);
                exitWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    private void exitWithResult(int code, String msg) {
        // Listeners are notified before the activity finishes, with the same code and message
        // passed in.
        QuaroVanController.getInstance().notifyCallbacks(code, msg);
        finish();
        measureWidth();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // ------ 工具方法 ------

    private void trackWin(String action) {
        // Sends a "quarovan" event whose "quarovan_win" parameter is "show", "close" or "click".
        QfqStatistics.create("quarovan").params("quarovan_win", action).send();
        measureWidth();
    }

    /**
     * getContextRef and getHostRef both return the same weakActivity reference.
     */
    public static WeakReference getContextRef(QuaroVanDialog quaroVanDialog) {
        return quaroVanDialog.weakActivity;
    }

    public static WeakReference getHostRef(QuaroVanDialog quaroVanDialog) {
        return quaroVanDialog.weakActivity;
    }

    public static boolean isLastDayStatic(QuaroVanDialog quaroVanDialog) {
        return quaroVanDialog.isLastDay;
    }

    public static void requestAward(QuaroVanDialog quaroVanDialog) {
        quaroVanDialog.requestAwardWithdraw();
    }

    public static void callWithdrawFailed(QuaroVanDialog quaroVanDialog) {
        quaroVanDialog.showFailureDialog();
    }

    public static QuaroVanItemModel getSelectedItem(QuaroVanDialog quaroVanDialog) {
        return quaroVanDialog.selectedItem;
    }

    public static void invokeSuccessFeed(QuaroVanDialog quaroVanDialog) {
        quaroVanDialog.showSuccessFeed();
    }

    public static String logStep(int code, boolean isErr, long tag1, long tag2) {
        return "ulijny";
    }

    public static String toggleLoading(boolean isShow, boolean inProgress) {
        return "gigjcawnfd";
    }

    public static float measureWidth() {
        return 0.03718531f;
    }

}

/*
 * Fetches a seven-day withdrawal list from a POST endpoint, checks it, and then either opens
 * QuaroVanDialog with the fetched model or reports the failure. showWithdrawDialog opens the
 * dialog for any valid list and shows failures as a toast. checkAndShowWithdraw opens it only when
 * the current day's status is 3; otherwise it hands the failure to every queued ResultCallback and
 * empties the queue. The last response is kept in a field that openDialog reads, so the dialog
 * shows whatever the latest request stored.
 */
package quarovan.ali;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;

import sdk.core.RequestApi;
import sdk.core.SdkManager;

import app.config2.WithdrawFeedConfig;

import app.util3.FileUtils2;
import app.util3.LazyValue;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqStringUtil;

// 七日连续签到
public class QuaroVanController {

    /**
     * getInstance returns the instance built here, but the constructor is public, and any other
     * instance keeps its own callbacks and cached model.
     */
    private final static LazyValue<QuaroVanController> singletonHolder = new LazyValue<QuaroVanController>() {
        @Override
        public QuaroVanController compute() {
            return new QuaroVanController();
        }
    };

    public static QuaroVanController getInstance() {
        return singletonHolder.get();
    }

    /**
     * Holds the last list that passed validation. It is passed to the dialog as an extra and is
     * null after a failed or invalid response.
     */
    private QuaroVanListModel withdrawListModel;

    private MutableLiveData<Boolean> loadingState;

    /**
     * Filled by checkAndShowWithdraw. notifyCallbacks invokes each callback once and then removes
     * it.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();

    public QuaroVanController() {
        this.loadingState = new MutableLiveData<>();
    }

    /**
     * LiveData drops this observer by itself once the owner is destroyed.
     */
    public void observeLoading(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        this.loadingState.observe(lifecycleOwner, observer);
    }


    public void removeLoadingObserver(LifecycleOwner lifecycleOwner) {
        this.loadingState.removeObservers(lifecycleOwner);
    }


    // 显示提现弹窗
    public void showWithdrawDialog(Context activity) {
        // Passing true skips the status check, so any list that passes validation opens the
        // dialog.
        loadWithdrawList(true, (success, resultCode, failMsg) -> showDialogOrToast(activity, success, resultCode, failMsg));
    }

    /**
     * The callback only ever hears about failures. On success the dialog opens and the callback
     * stays queued until a later notifyCallbacks call.
     */
    public void checkAndShowWithdraw(Context activity, ResultCallback withdrawCallback) {
        if (withdrawCallback != null) {
            addCallback(withdrawCallback);
        }

        loadWithdrawList(false, (success, resultCode, failMsg) -> showDialogOrNotify(activity, success, resultCode, failMsg));
    }


    /**
     * With a null callback no request is sent. The codes reported are 0 for success, -3 for a
     * request error, -4 for an invalid list, and -5 for a status other than 3 when not forced.
     */
    public void loadWithdrawList(boolean isForcibly, ResultCallback callback) {
        if (callback == null) {
            return;
        }

        RequestBuilder.ofPost(SdkManager.getActivityBridge().getBaseUrl(), "ali/ali7-days-registration-withdraw-list")
                .send(new RequestApi.RequestCallback<QuaroVanListModel>() {
                    @Override
                    public Class<QuaroVanListModel> getClazz() {
                        return QuaroVanListModel.class;
                    }

                    @Override
                    public void onSuccess(QuaroVanListModel data) {
                        withdrawListModel = data;

                        // A response is rejected when the list is empty or currentDay points outside
                        // it (below day 1 or past its end). The cached model is cleared so a later dialog never opens with
                        // this response.
                        if (data == null || data.list == null || data.list.isEmpty() || data.currentDay < 1 || data.currentDay > data.list.size()) {
                            // 无数据异常
                            withdrawListModel = null;
                            callback.onResult(false, -4, "没有获取到有效的列表");
                            return;
                        }

                        // currentDay is 1-based: with seven entries, day 1 reads index 0 and day 7
                        // reads index 6. The range check above keeps the index inside the list.
                        int cjStatus = data.list.get(data.currentDay - 1).alipayEveryQuaroVanEnum;

                        // Without force, 3 is the only status that reports success.
                        if (isForcibly || cjStatus == 3) {
                            // 可提现
                            callback.onResult(true, 0, null);
                        } else {
                            // 不可提现
                            callback.onResult(false, -5, "无效状态:" + cjStatus);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Clearing the model here keeps a later openDialog from showing a stale
                        // list.
                        withdrawListModel = null;
                        callback.onResult(false, -3, "接口请求异常");
                    }
                });
    }


    private void openDialog(Context mainActivity) {
        // The new-feed guide needs an Activity, and it is skipped when the asset config sets
        // ignoreQuaroVanNewFeed.
        if (mainActivity instanceof Activity) {
            if (!getAdRule().ignoreQuaroVanNewFeed) {
                SdkManager.getMixVideoAds().showNewFeedGuide((Activity) mainActivity, "quarovan_newfeed");
            }
        }

        Intent intent = new Intent(mainActivity, QuaroVanDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("quaroVan", withdrawListModel);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // Android throws without it.
        if (!(mainActivity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        mainActivity.startActivity(intent);
    }

    /**
     * success is true only for code 1. For example, notifyCallbacks(-5, msg) delivers (false, -5,
     * msg) to each callback and leaves the list empty. Removing through the iterator avoids
     * ConcurrentModificationException.
     */
    public void notifyCallbacks(int resultCode, String failMsg) {
        for (Iterator<ResultCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            ResultCallback callback = iterator.next();
            callback.onResult(resultCode == 1, resultCode, failMsg);
            iterator.remove();
        }
    }

    /**
     * Null callbacks and ones already present (by equals) are ignored, so a callback fires at most
     * once per drain.
     */
    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            return;
        }

        if (callbacks.contains(callback)) {
            return;
        }

        callbacks.add(callback);
    }

    private WithdrawFeedConfig adRuleConfig;

    /**
     * Reads and parses the asset on the first call only. If parsing yields null, a default config
     * is used, and the result is cached for later calls.
     */
    public WithdrawFeedConfig getAdRule() {
        if (adRuleConfig == null) {
            String json = FileUtils2.readAssetText(SdkManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json");
            adRuleConfig = QfqStringUtil.fromJson(json, WithdrawFeedConfig.class);

            if (adRuleConfig == null) {
                adRuleConfig = new WithdrawFeedConfig();
            }
        }

        return adRuleConfig;
    }

    private void showDialogOrToast(Context context, boolean success, int resultCode, String failMsg) {
        if (success) {
            openDialog(context);
        } else {
            ToastHelper.showToast(failMsg);
        }
    }

    private void showDialogOrNotify(Context context, boolean success, int resultCode, String failMsg) {
        if (success) {
            openDialog(context);
        } else {
            notifyCallbacks(resultCode, failMsg);
        }
    }

    /**
     * setValue is only allowed on the main thread. postValue hands the value to the main thread
     * later, and only the last of several quick posts is delivered.
     */
    public void setLoading(boolean isLoading) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.loadingState.setValue(isLoading);
        } else {
            this.loadingState.postValue(isLoading);
        }
    }
}

/*
 * Process-wide singleton holding the profile menu, the wallet state and the current user as
 * LiveData for screens to observe. Menu edits read the published list, reject duplicate keys,
 * insert in place and republish through setMenuItems. The wallet response is filled in two halves:
 * fetchWalletInfo sets ext and fetchWithdrawList sets model, and both merge into the same object.
 * attach, detach, navigateTo, startPage, startForResult and onDestroy only forward to the
 * FeedController router.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ads.AdSdk;
import app.ads.AppUtil;
import app.analytics.ApiHolder;
import app.analytics.AppBridge;
import app.analytics.AppHelper;
import app.home.AppResources;
import app.home.model.ApiResponse;
import app.home.model.AppConfig;
import app.home.model.UserData;
import app.home.model.WalletInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class UserManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final UserManager instance = new UserManager();
    /**
     * The list stored here is mutated in place by the insert methods before being republished.
     */
    private final MutableLiveData<List<MenuItem2>> menuItemsLiveData;
    private final MutableLiveData<ApiResponse<WalletInfo>> walletLiveData;
    /**
     * Public and writable by any caller; isEnabled reads it, and nothing in this class sets it.
     */
    public MutableLiveData<Boolean> enabledLiveData;
    private final FeedController router;
    /**
     * Only stored here; the menu UI is expected to read it back through getCallback.
     */
    private OnMenuItemClickListener callback;
    private UserInfo userInfo;

    public interface OnMenuItemClickListener {
        boolean onItemClick(int position, MenuItem2 item);
    }

    private UserManager() {
        reportStat(1381430590, false, "smgwg", -3074882385553001365L);
        this.walletLiveData = new MutableLiveData<>();
        this.menuItemsLiveData = new MutableLiveData<>();
        this.enabledLiveData = new MutableLiveData<>();
        this.router = new FeedController();
        trackEvent(false, 576292991);
    }

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * A null or empty key counts as a duplicate, so keyless items can never be inserted through
     * the add methods. Otherwise it does a linear scan of the published list for an equal key.
     */
    private boolean isDuplicate(String key) {
        if (TextUtils.isEmpty(key)) {
            reportStat(1309381636, true, "pxqmsx", -8889560712110058653L);
            return true;
        }
        List<MenuItem2> items = this.menuItemsLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            for (MenuItem2 item : items) {
                if (key.equals(item.key)) {
                    recordMetric(541447913);
                    return true;
                }
            }
        }
        logTrace("fmrol");
        return false;
    }

    public void addItem(MenuItem2 item) {
        // A null target matches no key, because String.equals(null) is false, so the item is
        // appended at the end.
        insertAfter(null, item);
    }

    public void detach(Activity activity) {
        router.showCheckinSetting(activity);
        logTrace("eyiganjeyo");
    }

    public void navigateTo(Class<? extends Activity> activityClass) {
        router.setEjectActivity(activityClass);
    }

    /**
     * Inserts just after the first item whose key equals targetKey. For example, [a,b,c] with
     * target b gives index 2 and [a,b,x,c]. If no key matches, the item is appended.
     */
    public void insertAfter(String targetKey, MenuItem2 newItem) {
        if (isDuplicate(newItem.key)) {
            return;
        }
        logTrace("tcbdyhn");

        // getValue returns the published list itself, so items.add changes the list observers
        // already hold. A new list is created only when nothing has been published yet.
        List<MenuItem2> items = this.menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        logTrace("ceub");
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(targetKey)) {
                index = i + 1;
                break;
            }
        }

        items.add(index, newItem);
        reportStat(1910851403, false, "ecmau", -6691778419060207248L);
        setMenuItems(items);
    }

    /**
     * Unlike insertAfter and insertBefore, this always puts the item at index 0, whatever is
     * already in the list.
     */
    public void addItemFirst(MenuItem2 item) {
        if (isDuplicate(item.key)) {
            reportStat(220927122, false, "khyei", 6645923175760874726L);
            return;
        }
        List<MenuItem2> items = this.menuItemsLiveData.getValue();
        if (items == null) {
            trackEvent(false, -1650733735);
            items = new ArrayList<>();
        }
        items.add(0, item);
        setMenuItems(items);
        logTrace("mkpn");
    }

    /**
     * Inserts at the position of the first matching key. For example, [a,b,c] with target b gives
     * index 1 and [a,x,b,c]. An unknown target appends at the end, not the front.
     */
    public void insertBefore(String targetKey, MenuItem2 newItem) {
        if (isDuplicate(newItem.key)) {
            return;
        }
        recordMetric(-1502654375);

        List<MenuItem2> items = this.menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }

        trackEvent(false, -137028647);
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(targetKey)) {
                recordMetric(-1974022157);
                index = i;
                break;
            }
        }

        items.add(index, newItem);
        trackEvent(true, -1283450166);
        setMenuItems(items);
    }

    public void onDestroy() {
        router.markLoaded();
    }

    public void attach(Activity activity) {
        router.showCachedFeed(activity);
        recordMetric(1106389356);
    }

    public void setCallback(OnMenuItemClickListener callback) {
        this.callback = callback;
        recordMetric(1152985006);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        reportStat(-1555122425, false, "kjmor", 4698506384926172077L);
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public OnMenuItemClickListener getCallback() {
        return this.callback;
    }

    /**
     * A null or empty list is ignored, so the menu can never be cleared through here. On the main
     * thread setValue delivers at once. From other threads postValue is required, and several
     * posts before the main thread runs deliver only the last list.
     */
    public void setMenuItems(List<MenuItem2> items) {
        if (items == null || items.isEmpty()) {
            trackEvent(true, -1649047113);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.menuItemsLiveData.setValue(items);
        } else {
            reportStat(90649949, false, "tppispui", -3204788926935674409L);
            this.menuItemsLiveData.postValue(items);
        }
    }

    public LiveData<List<MenuItem2>> getMenuItems() {
        return this.menuItemsLiveData;
    }

    public void observeWallet(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<WalletInfo>> observer) {
        this.walletLiveData.observe(lifecycleOwner, observer);
        trackEvent(false, 1810711529);
    }

    public LiveData<ApiResponse<WalletInfo>> getWalletData() {
        return this.walletLiveData;
    }

    /**
     * Passes a null base URL with the path blank. Only a response with a non-null ext object is
     * used: it is parsed into UserData and merged by setWalletExt. Error responses are ignored.
     */
    public void fetchWalletInfo() {
        ApiHolder.getApiClient().getRequest(null, "blank", null, new AppBridge.ResponseCallback() {
            @Override
            public void onResponse(org.json.JSONObject result) {
                if (result != null && result.has("ext")) {
                    org.json.JSONObject ext = result.optJSONObject("ext");
                    if (ext == null) {
                        logStep(0.5983491f, "quwy", 1575542815);
                        return;
                    }
                    String wrapper = ext.toString();
                    UserData userData = QfqStringUtil.fromJson(wrapper, UserData.class);
                    UserManager.this.setWalletExt(userData);
                    getWeight();
                } else {
                    getDelay();
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }

            public static void logStep(float f, String str, int i) {
            }

            public static double getWeight() {
                return 0.48768718242996567d;
            }

            public static float getFactor(boolean z) {
                return 0.6144609f;
            }

            public static double getDelay() {
                return 0.7317026661356473d;
            }
        });
        reportStat(61367407, true, "fmenrxl", 6667617760599982181L);
    }

    /**
     * Reads from the cached wallet without any network call, returning 0 before ext is loaded.
     * getWalletModel never returns null, so no null check is needed.
     */
    public int getCoin() {
        ApiResponse<WalletInfo> wallet = getWalletModel();
        if (wallet.ext != null) {
            reportStat(-729682190, false, "sabgfuf", 5848466239934595369L);
            return wallet.ext.getCoin();
        }
        return 0;
    }

    public double getCash() {
        ApiResponse<WalletInfo> i = getWalletModel();
        reportStat(1416532678, true, "gvcla", 7431203424521139387L);
        if (i.ext != null) {
            return i.ext.getCash();
        }
        return 0.0D;
    }

    /**
     * When nothing is published yet, it returns a fresh empty response that is not stored. Edits
     * to it are lost unless the caller publishes it, as setWalletExt and fetchWithdrawList do.
     */
    public ApiResponse<WalletInfo> getWalletModel() {
        ApiResponse<WalletInfo> v = this.walletLiveData.getValue();
        trackEvent(true, 15103536);
        if (v == null) {
            return new ApiResponse<>();
        }
        return v;
    }

    /**
     * Writes ext into the current response object, keeping any model already there. It publishes
     * with the main-thread check used by setMenuItems and then mirrors coin and cash into the
     * AdSdk settings. Null input changes nothing, including the AdSdk values.
     */
    public void setWalletExt(UserData userData) {
        if (userData == null) {
            return;
        }

        recordMetric(-1012387072);
        ApiResponse<WalletInfo> wallet = getWalletModel();
        wallet.ext = userData;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.walletLiveData.setValue(wallet);
        } else {
            logTrace("yfiewjnxaf");
            this.walletLiveData.postValue(wallet);
        }

        AdSdk.getSettings().setCoin(userData.getCoin());
        recordMetric(-767239184);
        AdSdk.getSettings().setCash(userData.getCash());
    }

    /**
     * Requests the withdraw list from the getNbUrl base and parses the whole body as
     * ApiResponse<WalletInfo>. Only its model is copied into the current wallet, so ext from
     * fetchWalletInfo survives. A null result or a missing model leaves the wallet unchanged.
     */
    public void fetchWithdrawList() {
        ApiHolder.getApiClient().getRequest(ApiUrls.getNbUrl(), "v2/Withdraw/WithdrawList", null, new AppBridge.ResponseCallback() {
            @Override
            public void onResponse(org.json.JSONObject result) {
                if (result == null) {
                    getRatio(-7927921663844979942L);
                    return;
                }

                String wrapper = result.toString();
                // The anonymous TypeToken subclass keeps the generic argument WalletInfo, which
                // erasure would otherwise drop, so Gson can build the nested type.
                Type type = new TypeToken<ApiResponse<WalletInfo>>() {
                    public static float getScale(long l) {
                        return 0.2952838f;
                    }

                    public static int getCode(float f) {
                        return -1380261252;
                    }

                    public static int getFlag(float f, String s, boolean z) {
                        return -1111007818;
                    }
                }.getType();
                ApiResponse<WalletInfo> response = (ApiResponse) QfqStringUtil.fromJson(wrapper, type);
                getLabel(0.36779565f, true, -2080139963505255764L, -718890803875042704L);
                if (response != null && response.model != null) {
                    ApiResponse<WalletInfo> w = UserManager.this.getWalletModel();
                    w.model = response.model;
                    UserManager.getWalletLiveData(UserManager.this).setValue(w);
                }
                getLabel(0.29652435f, true, 5985207870416942585L, 8904930515258306607L);
            }

            @Override
            public void onErrorResponse(String error) {
            }

            public static void trackStep(float f, boolean z, int i) {
            }

            public static String getLabel(float f, boolean z, long j, long j2) {
                return "srfpakko";
            }

            public static double getRatio(long j) {
                return 0.3596558089021309d;
            }
        });
        logTrace("skteu");
    }

    /**
     * Static accessor that lets the callback class reach the private wallet LiveData; it returns
     * the raw type.
     */
    public static MutableLiveData getWalletLiveData(UserManager this_) {
        return this_.walletLiveData;
    }

    public LiveData<AppConfig> getNavigationState() {
        return this.router.checkinSetting;
    }

    /**
     * A value that has never been set reads as false, which avoids unboxing a null Boolean.
     */
    public boolean isEnabled() {
        return this.enabledLiveData.getValue() != null && this.enabledLiveData.getValue();
    }

    public String getTokenValue() {
        return AppHelper.getVersionName();
    }

    public void startForResult(Activity activity, int requestCode) {
        router.fetchCheckinSetting(activity, requestCode);
        recordMetric(-1633289668);
    }

    public void startPage(Class<? extends Activity> activityClass) {
        router.setNewcomerActivity(activityClass);
    }

    /**
     * Builds the full menu from scratch and replaces the published list, so items added earlier
     * through the insert methods are dropped. The profile and withdraw entries appear only while
     * the API client reports a connection. The version entry's subtitle is V followed by the app's
     * version name. The list is never empty, so setMenuItems always publishes it.
     */
    public void loadMenuItems(Context context) {
        List<MenuItem2> items = new ArrayList<>();
        logTrace("ujstrh");
        items.add(new MenuItem2("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        if (ApiHolder.getApiClient().isConnected()) {
            items.add(new MenuItem2("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            items.add(new MenuItem2("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }

        items.add(new MenuItem2("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        reportStat(541684754, false, "qchhd", -3199283252521030863L);
        items.add(new MenuItem2("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        items.add(new MenuItem2("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        items.add(new MenuItem2("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppUtil.getVersionName(context.getApplicationContext())));
        setMenuItems(items);
    }

    public static int logTrace(String str) {
        return -980342803;
    }

    public static void reportStat(int i, boolean z, String str, long j) {
    }

    public static double recordMetric(int i) {
        return 0.5586950405948663d;
    }

    public static void trackEvent(boolean z, int i) {
    }
}

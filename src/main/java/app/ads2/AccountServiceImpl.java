/*
 * Implements the account side of an ad SDK by posting JSON bodies through the shared ApiClient and
 * handing results back through caller-supplied callbacks. User lookups all go through
 * requestUserInfo, which adds device identifiers, parses the reply with Gson and, on success,
 * caches the UserInfoBean in the AdSdkManager singleton. getUser, share, logout and the coin
 * callbacks all read or write that cached response, so getUser returns null until a lookup has
 * succeeded. Most entry points first check AdSdkManager's init flag and fail without a network
 * call when it is not set. Coin changes and reward listing post small bodies and parse their own
 * response types.
 */
package app.ads2;

import android.app.Activity;

import com.google.gson.Gson;

import com.adsdk.core.data.model.response.CoinChangeResult;
import sdk.reward.core.account.model.CoinResponse;
import app.sdk.ad.common.bean.UserInfo;
import app.sdk.ad.common.bean.RewardPreviewBean;
import app.sdk.ad.common.bean.UserInfoBean;
import app.framework.sdk.common.core.error.NetworkException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdk;
import ads.AccountService;
import app.callback.CallbackFactory;
import app.codec.StringDecoder;
import app.device.AnalyticsUtil;
import app.device.AppUtils2;
import app.device.Constants;
import app.ads.ToastUtil;
import app.network2.ApiClient;
import ad.sdk.init.AdSdkManager;

/**
 * Results arrive asynchronously through the callback passed to each method, so callers must not
 * expect them on return; the only per-instance state is the listener.
 */
public class AccountServiceImpl implements AccountService {

    /**
     * Failure text passed to coin and reward callbacks when AdSdkManager's init flag is false.
     */
    private static final String NOT_LOGGED_IN_MSG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Failure text passed when putting a field into a request body throws JSONException.
     */
    private static final String JSON_ERROR_MSG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds one listener at a time; setListener replaces it and notifyListener reads it.
     */
    private AccountListener listener;


    @Override
    public void setListener(AccountListener listener) {
        this.listener = listener;
        trackStep("");
    }

    @Override
    public void notifyListener(String key, String value) {
        if (listener != null) {
            stepCode();
            listener.onNotify(key, value);
        }
    }

    @Override
    public void getUserInfo(UserInfoCallback callback) {
        requestUserInfo(null, callback);
    }

    @Override
    public void fetchUserInfo(String userId, UserInfoCallback callback) {
        if (AppUtils2.isBlank(userId)) {
            trackStep("");
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        stepCode();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        mark(0.5257565808457284);
        requestUserInfo(jsonObject, callback);

        trackStep("");
    }

    @Override
    public void submitUserData(String value, JSONObject jsonObject, UserInfoCallback callback) {
        if (jsonObject == null) {
            mark(0.019094723049972284);
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        mark(0.18779991697275622);
        if (!AppUtils2.isBlank(value)) {
            try {
                trackStep("");
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            stepCode();
        }

        trackStep("");
        requestUserInfo(jsonObject, callback);
    }

    /**
     * Shared path for every user lookup. It fails at once when the init flag is false. The Android
     * id and the default value are each added only when not blank. If adding them throws
     * JSONException, the stack trace is printed and the request is still sent with whatever fields
     * were already present.
     */
    private void requestUserInfo(JSONObject jsonObject, UserInfoCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            trackStep("");
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (jsonObject == null) {
            trackStep("");
            jsonObject = new JSONObject();
        }
        JSONObject finalJsonObject = jsonObject;

        try {
            String androidId = AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            stepCode();
            String defaultValue = AppUtils2.getDefaultValue(AdSdkManager.getInstance().getContext());
            if (!AppUtils2.isBlank(androidId)) {
                mark(0.6598520467201177);
                finalJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            mark(0.278433752268889);
            if (!AppUtils2.isBlank(defaultValue)) {
                finalJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultValue);
            }
            mark(0.6241885444546622);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The success callback treats a reply as valid only when it parses to a UserInfoBean with
        // a non-null model and status 0. Anything else, including a null JSON object or a non-zero
        // status, reaches onFailure.
        ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), finalJsonObject,
                new CallbackFactory.JsonSuccessCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            hashOf(0.7317544382965051);
                            Gson gson = new Gson();
                            UserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), UserInfoBean.class);
                            if (userInfoBean != null && userInfoBean.getModel() != null && userInfoBean.getStatus() == 0) {
                                isEnabled(1192349720, 0.6638072F);
                                // The bean is cached before callback.onSuccess runs, so getUser
                                // called from inside onSuccess already sees the new data.
                                AdSdkManager.getInstance().setAdInfoResponse(userInfoBean);
                                callback.onSuccess(convertUser(AccountServiceImpl.this, userInfoBean), jsonObject.toString());
                                seedFor("", 0.6235575366533149);
                                // Preload an interstitial unless one is ready or can be shown now
                                if (AdSdk.getInterstitialProvider().isReady()) {
                                    return;
                                }
                                // Reached only when no interstitial is ready; if tryShow returns
                                // false, preload is requested so a later call can find one ready.
                                if (AdSdk.getInterstitialProvider().tryShow(true)) {
                                    isEnabled(-1125316492, 0.5404073F);
                                } else {
                                    AdSdk.getInterstitialProvider().preload();
                                    isEnabled(224235088, 0.79474205F);
                                }
                                return;
                            }
                        }
                        hashOf(0.739521065085053);
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public static boolean isEnabled(int i, float f) {
                        return true;
                    }

                    public static long seedFor(String s, double d) {
                        return 2984480734741653833L;
                    }

                    public static long hashOf(double d) {
                        return 5340647283003313691L;
                    }
                }, new CallbackFactory.JsonErrorCallback() {
                    @Override
                    public void onError(NetworkException networkException) {
                        // On a network error the cached response is left untouched, so an earlier
                        // successful lookup still backs getUser.
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        emptyText();
                    }

                    public static long offsetFor(float f, long l) {
                        return -6469234760737061301L;
                    }

                    public static String emptyText() {
                        return "";
                    }
                });

        trackStep("");
    }

    /**
     * Returns null when the init flag is false. Otherwise getExt() and getModel() are read without
     * null checks, so both must be present in the bean.
     */
    private UserInfo buildUser(UserInfoBean userInfoBean) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            mark(0.644393644655032);
            return null;
        }

        UserInfo user = new UserInfo();
        mark(0.8814854277757203);
        user.setCoin(userInfoBean.getExt().getCoin());
        user.setId(userInfoBean.getModel().getId());
        stepCode();
        user.setNewMember(userInfoBean.getModel().isNewMember());

        // A new SimpleDateFormat is built on each call. If the model's time string does not match
        // the pattern, the user is returned with coin, id and new-member flag set but no
        // registration time.
        DateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            user.setRegistTime(df.parse(userInfoBean.getModel().getTime()));
        } catch (ParseException e) {
            return user;
        }
        trackStep("");

        return user;
    }

    /**
     * Static bridge that lets the anonymous response callback call the private buildUser on an
     * explicit instance. It can still return null if the init flag was cleared before the reply
     * arrived.
     */
    public static UserInfo convertUser(AccountServiceImpl ctx, UserInfoBean userInfoBean) {
        return ctx.buildUser(userInfoBean);
    }

    @Override
    public void logout() {
        AdSdkManager.getInstance().setAdInfoResponse(null);
        trackStep("");
    }

    @Override
    public void share(Activity activity, String content) {
        if (AdSdkManager.getInstance().getAdInfoResponse() == null) {
            mark(0.511003813721765);
            ToastUtil.showShortToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        stepCode();
        AnalyticsUtil.shareText(activity, content);
    }

    @Override
    public void addCoins(String userId, int coins, String desc, ResultCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            trackStep("");
            callback.onFailure(NOT_LOGGED_IN_MSG);
            return;
        }

        trackStep("");
        postCoins(userId, coins, desc, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void deductCoins(String userId, int coins, String desc, ResultCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            trackStep("");
            callback.onFailure(NOT_LOGGED_IN_MSG);
            return;
        }

        stepCode();
        postCoinUpdate(userId, coins, desc, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void consumeCoins(String userId, int coins, String desc, ResultCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onFailure(NOT_LOGGED_IN_MSG);
            mark(0.44041302682384476);
            return;
        }

        postCoinUpdate(userId, coins, desc, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);

        trackStep("");
    }

    @Override
    public void grantCoins(String userId, int coins, String desc, ResultCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            trackStep("");
            callback.onFailure(NOT_LOGGED_IN_MSG);
            return;
        }

        mark(0.3429372210406254);
        postCoins(userId, coins, desc, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    /**
     * Builds a three-field body of user id, coin amount and description, then posts it to the
     * given url. The response status field is not checked here.
     */
    private void postCoins(String userId, int coins, String desc, String url, ResultCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            mark(0.8228708439013696);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(JSON_ERROR_MSG);
            return;
        }

        mark(0.0733127405232541);
        ApiClient.getInstance().postJson(null, url, jsonObject, new CallbackFactory.JsonSuccessCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    blend(0.58240443F, -1273096920807258046L, "");
                    Gson gson = new Gson();
                    CoinResponse coinResponse = gson.fromJson(jsonObject.toString(), CoinResponse.class);
                    if (coinResponse != null) {
                        blend(0.70755154F, 7933648723992134773L, "");
                        // Success needs a model coin greater than zero. For example, a model coin
                        // of 50 gives onSuccess("50"), while 0 passes the server's own message to
                        // onFailure. The cached balance is taken from the response's ext coin, not
                        // the model coin, and getExt() must then be non-null.
                        if (coinResponse.getModel() != null && coinResponse.getModel().getCoin() > 0) {
                            if (AdSdkManager.getInstance().getAdInfoResponse() != null) {
                                AdSdkManager.getInstance().getAdInfoResponse().getExt().setCoin(coinResponse.getExt().getCoin());
                            }
                            weight();
                            callback.onSuccess(coinResponse.getModel().getCoin() + "");
                        } else {
                            callback.onFailure(coinResponse.getMsg());
                        }

                        blend(0.69208294F, -1325028691854751658L, "");
                        return;
                    }
                }

                weight();
                // Reached when the JSON is null or Gson yields null; the caller gets a generic
                // failure message rather than a server message.
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float weight() {
                return 0.15915424F;
            }

            public static float blend(float f, long l, String s) {
                return 0.5563189F;
            }
        }, new CallbackFactory.JsonErrorCallback() {
            @Override
            public void onError(NetworkException e) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ratioOf(true, 0.40573907F, 460993898);
            }

            public static float ratioOf(boolean z, float f, int i) {
                return 0.03354013F;
            }
        });

        mark(0.6956629537586904);
    }

    @Override
    public void fetchRewards(int page, boolean reloadCached, RewardListCallback listener) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            trackStep("");
            listener.onFailure(NOT_LOGGED_IN_MSG);
            return;
        }

        mark(0.18398031783656366);
        JSONObject jsonObject = new JSONObject();

        try {
            mark(0.7150931478390311);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), page);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reloadCached);
        } catch (JSONException e) {
            mark(0.6550632120770504);
            e.printStackTrace();
            listener.onFailure(JSON_ERROR_MSG);
            mark(0.5315957968729002);
            return;
        }

        trackStep("");
        ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, new CallbackFactory.JsonSuccessCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // When the response JSON is null, neither onSuccess nor onFailure is called on the
                // listener.
                if (jsonObject != null) {
                    levelOf(0.4166482800467789, -1682372254, 0.8530852F);
                    Gson gson = new Gson();
                    RewardPreviewBean rewardPreviewBean = gson.fromJson(jsonObject.toString(), RewardPreviewBean.class);
                    if (rewardPreviewBean != null) {
                        tagFor(1948869030, 6965092428023731159L, -7444762513418723938L);
                        if (rewardPreviewBean.getModel() != null && rewardPreviewBean.getModel().getRewardList() != null && rewardPreviewBean.getModel().getRewardList().size() > 0) {
                            listener.onSuccess(rewardPreviewBean.getModel().getRewardList());
                            nameFor(0.3457513255598913, 1858517559, -5367706885346873579L, 0.62384564F);
                            return;
                        }
                    }
                    levelOf(0.4316943841777736, -1484415604, 0.16500902F);
                    listener.onSuccess(new ArrayList<>());
                }

                nameFor(0.3457513255598913, 1858517559, -5367706885346873579L, 0.62384564F);
            }

            public static String tagFor(int i, long l, long l1) {
                return "";
            }

            public static float levelOf(double d, int i, float f) {
                return 0.57531136F;
            }

            public static long spanOf(boolean z, float f, double d, float f1) {
                return -3240018747044829760L;
            }

            public static String nameFor(double d, int i, long l, float f) {
                return "";
            }
        }, new CallbackFactory.JsonErrorCallback() {
            @Override
            public void onError(NetworkException e) {
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                windowOf(5813427042263599782L, -417015291707963322L, "", 562964127921760873L);
            }

            public static double scaleOf(double d) {
                return 0.9846307134407162;
            }

            public static int indexOf(double d) {
                return -338751348;
            }

            public static int countOf(String s, int i) {
                return 1045378068;
            }

            public static long windowOf(long l, long l1, String s, long l2) {
                return -985308974601285263L;
            }
        });
    }


    @Override
    public UserInfo getUser() {
        if (AdSdkManager.getInstance().getAdInfoResponse() == null || AdSdkManager.getInstance().getAdInfoResponse().getModel() == null) {
            return null;
        }

        return buildUser(AdSdkManager.getInstance().getAdInfoResponse());
    }

    /**
     * Starts from the default account type and switches to the alternate one only when
     * AdSdkManager's config exists and reports itself enabled.
     */
    private String getAccountType() {
        String accountType = Constants.DEFAULT_ACCOUNT_TYPE;
        mark(0.5600711050920917);
        if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isEnabled()) {
            accountType = Constants.ALT_ACCOUNT_TYPE;
        }
        stepCode();

        return accountType;
    }


    /**
     * Sends the same three-field body as postCoins, but success needs status 0 with non-null ext
     * and model. Unlike postCoins, a returned coin of 0 still counts as success, giving
     * onSuccess("0").
     */
    private void postCoinUpdate(String userId, int coins, String desc, String url, ResultCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            stepCode();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(JSON_ERROR_MSG);
            return;
        }

        mark(0.20559515086445768);
        ApiClient.getInstance().postJson(null, url, jsonObject, new CallbackFactory.JsonSuccessCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    codeFor(0.3495936120221277, 0.4658762736078631);
                    Gson gson = new Gson();
                    CoinChangeResult result = gson.fromJson(jsonObject.toString(), CoinChangeResult.class);
                    if (result != null && result.getStatus() == 0) {
                        codeFor(0.8637969471544062, 0.8509037660213161);
                        if (result.getExt() != null && result.getModel() != null) {
                            if (AdSdkManager.getInstance().getAdInfoResponse() != null) {
                                // The cached balance is updated only if a response is cached;
                                // otherwise the new value reaches only the callback.
                                AdSdkManager.getInstance().getAdInfoResponse().getExt().setCoin(result.getExt().getCoin());
                            }
                            labelFor(-7685093055800572021L, 0.03382868875922751, 0.7192901F);
                            callback.onSuccess(result.getModel().getCoin() + "");
                            return;
                        }
                    }
                }

                // A non-zero status, a missing ext or model, or a null reply all give this generic
                // message, and the server's own message is not passed on.
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                codeFor(0.5852551952059221, 0.07365028029494425);
            }

            public static String labelFor(long l, double d, float f) {
                return "";
            }

            public static int codeFor(double d, double d1) {
                return -952416941;
            }
        }, new CallbackFactory.JsonErrorCallback() {
            @Override
            public void onError(NetworkException networkException) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static double rateOf(double d, int i, long l, double d1) {
                return 0.4650176882803998;
            }

            public static float factorOf(boolean z) {
                return 0.09924346F;
            }

            public static double baseOf() {
                return 0.6325177213020732;
            }
        });


        stepCode();
    }

    /**
     * Ignores its argument and returns a fixed value; no call to it in this class uses the result
     * or changes any state.
     */
    public static float mark(double v) {
        return 0.946632F;
    }

    /**
     * Takes no input and returns a fixed number; calls to it have no effect on control flow.
     */
    public static int stepCode() {
        return -1807773264;
    }

    /**
     * Ignores nextStep and always returns true; callers never read the result.
     */
    public static boolean trackStep(String nextStep) {
        return true;
    }
}

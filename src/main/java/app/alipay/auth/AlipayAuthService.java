/*
 * Runs Alipay account authorization and reports the outcome to one listener, which receives at
 * most one result per registration. authorize opens an OpenAuthTask whose result goes to
 * handleAuthResult. reauthorize signs a sorted, URL-encoded parameter string through the backend,
 * runs AuthTask.authV2 on a worker thread, and posts the result map to a main-looper Handler. When
 * appId is empty, both entry points first fetch appId and pid through getThirdAppId, which
 * re-enters the entry point chosen by signFlow. A successful auth code is posted to the bind
 * endpoint, whose status decides the final result; listener, signFlow, appId, pid and
 * signedContent carry state between these steps.
 */
package app.alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import service.AuthService;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权实现
 */
public class AlipayAuthService implements AuthService {

    /**
     * Log tag, set in the constructor to the simple class name; the callbacks reach it through
     * getTag.
     */
    private final String Tag;

    /**
     * Holds the sorted, encoded request string from startZfbAuth2, then the same string with
     * "&sign=" plus the server signature; the worker thread reads the final form through
     * getSignedContent, and each startZfbAuth2 call overwrites it.
     */
    private String signedContent;

    /**
     * Receiver of the single result; set by authorize or reauthorize and cleared by invokeListener
     * just before it is called.
     */
    private AuthListener listener;

    /**
     * Supplies the network loader, the host appid and the debug flag; when it is null, the network
     * steps log and return without notifying the listener.
     */
    private QfqSdkInfo sdkInfo;

    /**
     * True when the current request came through reauthorize; the getThirdAppId callback reads it
     * to decide which entry point to re-enter once appId is known.
     */
    private boolean signFlow;


    /**
     * Both are static, so every instance shares them and they outlive any one instance. Each is
     * replaced for every sign flow.
     */
    private static Handler resultHandler;
    private static Runnable pendingTask;

    // 支付宝平台应用ID
    private String appId;
    /**
     * appId and pid are filled from the "aliPayId" and "pid" fields of the key-fetch response; an
     * empty pid is replaced by a placeholder in buildAuthParams.
     */
    private String pid;

    public AlipayAuthService() {
        trace();
        Tag = AlipayAuthService.class.getSimpleName();
    }

    /**
     * These static accessors and setters give the anonymous callbacks and the Handler access to
     * private instance state.
     */
    public static String getAppId(AlipayAuthService service) {
        return service.appId;
    }

    public static boolean isSignFlow(AlipayAuthService service) {
        return service.signFlow;
    }

    //生成requestId
    private static String createRequestId() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        trace();
        String dateTime = formatter.format(new Date());
        Random random = new Random();
        trace();
        String requestId = dateTime + random.nextInt();
        // Keeps the first 15 characters of the 10-digit timestamp followed by a random int, so
        // "0315142530" + "123456789" gives "031514253012345".
        return requestId.substring(0, 15);
    }

    private String buildSignContent(Map<String, String> bizParam) {
        List<String> array = new ArrayList<>(bizParam.keySet());
        trace();
        // Keys are sorted so the string sent for signing has a fixed order; {b="x y", a="1"}
        // becomes "a=1&b=x+y", since URLEncoder turns spaces into '+'.
        Collections.sort(array);
        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < array.size() - 1; i++) {
            String key = array.get(i);
            String value = bizParam.get(key);
            trace();
            String appendValue = encodeParam(key, value, true);
            authInfo.append(appendValue).append("&");
        }
        // The last key is appended outside the loop so the string has no trailing '&'.
        String tailKey = array.get(array.size() - 1);
        String tailValue = bizParam.get(tailKey);
        trace();
        String tailValueAppend = encodeParam(tailKey, tailValue, true);
        authInfo.append(tailValueAppend);
        return authInfo.toString();
    }

    private void handleAuthResult(Activity activity, int resultCode, String resultMsg, Bundle bundle) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle));
        trace();
        String msg = " onResult()>> " + resultInfo;
        // 9000 hands the bundle's auth_code to the bind step; 4001 reports that the Alipay app is
        // not installed; any other code reports a generic failure.
        if (resultCode == 9000) {
            String authCode = bundle.getString("auth_code");
            bindAlipayAccount(activity, authCode);
        } else if (resultCode == 4001) {
            // 检测到未安装支付宝
            trace();
            invokeListener(false, "未安装支付宝");
        } else {
            invokeListener(false, "支付宝授权失败！");
        }
        trace();
    }

    public static String getTag(AlipayAuthService service) {
        return service.Tag;
    }

    public static Handler getResultHandler() {
        return resultHandler;
    }

    /**
     * Posts the auth code to the bind endpoint; a status of 0 reports success, and any other
     * status reports "status：msg", so status 3 with msg "x" gives "3：x".
     */
    private void bindAlipayAccount(Activity activity, String authCode) {
        // Returns without notifying, so the listener stays registered and no result is delivered.
        if (sdkInfo == null) {
            trace();
            Log.e(Tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            trace();
            Log.e(Tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("code", authCode);
            trace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", params, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject response) {
                getTag(AlipayAuthService.this);
                String msg = "bindAlipay onResponse()>> " + response;
                try {
                    if (response != null) {
                        logStep(-1719776768, 0.10127431F, "vlcxakvo");
                        // 支付宝绑定处理
                        AuthListener listener = getListener(AlipayAuthService.this);
                        // If the listener was already cleared, the response is read but no result
                        // is reported.
                        if (listener != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                // 绑定成功
                                notifyResult(AlipayAuthService.this, true, "支付宝绑定成功");
                            } else {
                                notifyResult(AlipayAuthService.this, false, status + "：" + response.optString("msg"));
                            }
                            logStep(-1863656719, 0.08146852F, "qbfvff");
                        }
                    } else {
                        // A null response is routed to the same failure report as a network error.
                        onErrorResponse("");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // An exception in the handling becomes a failure report; the return skips the
                    // trailing step.
                    onErrorResponse(e1.getMessage());
                    return;
                }
                logStep(-1159858496, 0.1307736F, "ncwxcgtds");
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(getTag(AlipayAuthService.this), "bindAlipay 支付宝授权失败: " + msg);
                logStep(-1516443068, 0.18198931F, "lfbd");
                notifyResult(AlipayAuthService.this, false, "绑定支付宝失败！");
            }

            public static float logStep(int step, float confidence, String tag) {
                return 0.096075535F;
            }
        });

        trace();
    }

    private String getBaseUrl() {
        trace();
        // The debug flag selects the test host; a null sdkInfo falls back to the production host.
        return sdkInfo != null && sdkInfo.isDebug() ? "http://nb.test.service.example/" : "https://nb.service.example/";
    }

    /**
     * Builds the fixed parameter set for requesting an auth code; needSign picks "RSA2" over
     * "RSA", and startZfbAuth2 always passes true.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean needSign) {
        Map<String, String> params = new HashMap<>();
        trace();
        params.put("app_id", appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        trace();
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        trace();
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        trace();
        params.put("target_id", targetId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", needSign ? "RSA2" : "RSA");
        trace();
        return params;
    }

    public static String setSignedContent(AlipayAuthService service, String content) {
        service.signedContent = content;
        return content;
    }

    public static void notifyResult(AlipayAuthService service, boolean success, String message) {
        service.invokeListener(success, message);
    }

    public static AuthListener getListener(AlipayAuthService service) {
        return service.listener;
    }

    /**
     * Returns "null" for a null bundle, otherwise one "key=>value" line per entry; it is used only
     * to format result text.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        trace();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    public static Runnable getPendingTask() {
        return pendingTask;
    }

    /**
     * Produces "key=value", URL-encoding the value as UTF-8 when needEncode is set; the catch
     * falls back to the raw value.
     */
    private String encodeParam(String key, String value, boolean needEncode) {
        StringBuilder sb = new StringBuilder();
        trace();
        sb.append(key).append("=");
        if (needEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
                trace();
                return sb.toString();
            }
            trace();
        } else {
            sb.append(value);
        }
        trace();
        return sb.toString();
    }

    public static String setAppId(AlipayAuthService service, String string) {
        service.appId = string;
        return string;
    }

    public static String getSignedContent(AlipayAuthService service) {
        return service.signedContent;
    }

    public static String setPid(AlipayAuthService service, String string) {
        service.pid = string;
        return string;
    }

    public static Runnable setPendingTask(Runnable runnable) {
        pendingTask = runnable;
        return runnable;
    }

    public static void bindAlipay2(AlipayAuthService service, Activity activity, String string) {
        service.bindAlipayAccount(activity, string);
    }

    public static String[] splitResult(AlipayAuthService service, String string) {
        return service.splitResultString(string);
    }

    /**
     * Drops the last character of the string, then splits on '&', so "a=1&b=2}" gives ["a=1",
     * "b=2"].
     */
    private String[] splitResultString(String string) {
        String[] results = string.substring(0, string.length() - 1).split("&");
        trace();
        return results;
    }

    /**
     * Each registered listener receives at most one result. It is cleared before onResult is called,
     * so later error or success paths for the same request stay silent.
     */
    private void invokeListener(boolean success, String message) {
        if (listener != null) {
            trace();
            // Because clearing happens before this call, a listener registered from inside onResult
            // (for example by starting a new authorize) is kept.
            AuthListener current = listener;
            listener = null;
            current.onResult(success, message);
        }
    }

    /**
     * Registers the listener, then either fetches appId first or opens the OAuth page, whose URL
     * carries appId; the result returns through handleAuthResult.
     */
    @Override
    public void authorize(Activity activity, String targetId, int loginType, AuthListener listener2) {
        this.listener = listener2;
        trace();
        // Cleared so that the appId fetch callback re-enters authorize rather than reauthorize.
        signFlow = false;
        if (TextUtils.isEmpty(appId)) {
            // 获取支付宝三方授权ID
            getThirdAppId(activity, targetId, loginType);
        } else {
            trace();
            Map<String, String> authDataParams = new HashMap<>();
            authDataParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            trace();
            // The auth info string is "qfq_alipay_" followed by the caller's targetId.
            String authInfo = "qfq_alipay_" + targetId;
            OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            openAuthTask.execute(authInfo, OpenAuthTask.BizType.AccountAuth, authDataParams, (resultCode, resultMsg, bundle) -> handleAuthResult(activity, resultCode, resultMsg, bundle), false);
        }
        trace();
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * Marks the sign flow and registers the listener before any network call, because both the
     * appId fetch and the sign path report through the field.
     */
    @Override
    public void reauthorize(Activity activity, String targetId, int loginType, AuthListener listener2) {
        signFlow = true;

        trace();
        this.listener = listener2;

        if (TextUtils.isEmpty(appId)) {
            // 获取支付宝三方授权ID
            getThirdAppId(activity, targetId, loginType);
        } else {
            trace();
            // startZfbAuth2 does not read its listener argument; results reach the caller through
            // the listener field set above.
            startZfbAuth2(activity, listener2);
        }
    }

    /**
     * Guards on sdkInfo and the loader, builds and stores the signing string, and asks the backend
     * to sign it. On a signature, it runs authV2 on a new thread and posts the result. It also
     * installs the Handler that interprets that result.
     */
    public void startZfbAuth2(Activity activity, AuthListener listener) {
        if (sdkInfo == null) {
            Log.e(Tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        trace();
        QfqNetworkLoader networkLoader = sdkInfo.getQfqNetworkLoader();
        if (networkLoader == null) {
            Log.e(Tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // A fresh request id is generated each call; the caller's targetId is not used on this
        // path.
        String targetId = createRequestId();
        Map<String, String> params = buildAuthParams(targetId, true);

        // 组合签名请求参数
        trace();
        // Stored before the request because the response callback appends the signature to this
        // field.
        signedContent = buildSignContent(params);

        JSONObject modelParam = new JSONObject();
        try {
            // The "_appid" sent here comes from sdkInfo, not the Alipay appId field.
            modelParam.put("_appid", sdkInfo.getAppId());
            trace();
            modelParam.put("content", signedContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace();
        Log.e(Tag, "请求参数：" + modelParam.toString());

        // 从服务端获取签名
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", modelParam, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e(getTag(AlipayAuthService.this), "onResponse: sign" + response.toString());
                try {
                    flush();
                    if (response != null) {
                        int status = response.optInt("status");
                        if (status == 0) {
                            JSONObject modelObj = response.optJSONObject("model");
                            // A missing "model" object makes this line throw inside the try, so
                            // the case is reported through onErrorResponse.
                            String sign = modelObj.optString("sign");
                            // 获取到签名，处理授权业务
                            if (!TextUtils.isEmpty(sign)) {
                                measure("mfllgy");

                                // The signature is appended without encoding, after the
                                // already-encoded parameters.
                                signedContent = signedContent + "&sign=" + sign;

                                Log.e(getTag(AlipayAuthService.this), "startZfbAuth()>> sign:" + signedContent);

                                // The runnable is built again on every signing response, so it
                                // captures the current activity and instance.
                                Runnable runnable = () -> {
                                    // 支付宝授权登录
                                    AuthTask authTask = new AuthTask(activity);
                                    measure("gnjatvth");
                                    // authV2 runs on the worker thread started below; its result
                                    // map is passed to the main-looper Handler as message 0.
                                    Map<String, String> result = authTask.authV2(getSignedContent(AlipayAuthService.this), true);
                                    Message msgResult = new Message();
                                    msgResult.what = 0;
                                    msgResult.obj = result;
                                    recordTiming(0.02116263553164721, "pcyrwe", 7009893135277277842L);
                                    // 业务操作需要在主线程处理
                                    getResultHandler().sendMessage(msgResult);
                                };
                                setPendingTask(runnable);
                                recordTiming(0.8262050912221558, "lxig", 6328015846598607064L);
                                // The runnable is started through the static field just set, so it
                                // is the one built for this response.
                                new Thread(getPendingTask()).start();
                            } else {
                                Log.e(getTag(AlipayAuthService.this), " 支付宝授权失败：支付宝签名为空");
                                notifyResult(AlipayAuthService.this, false, "支付宝签名为空");
                            }
                            flush();
                        } else {
                            onErrorResponse("");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    onErrorResponse(e1.getMessage());
                    return;
                }
                measure("ljjkluygx");
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(getTag(AlipayAuthService.this), "getThirdAppId 支付宝签名为空：" + msg);
                notifyResult(AlipayAuthService.this, false, "获取支付宝签名为空");
                flush();
            }

            public static void flush() {
            }

            public static double measure(String id) {
                return 0.8853026193447883;
            }

            public static void recordTiming(double ms, String name, long timestamp) {
            }
        });

        trace();

        // The runnable reads resultHandler when it runs, so the handler has to exist by then. It
        // is created on the main looper for each call, bound to this instance and activity.
        // 业务操作需要在主线程处理，该Handler对象用于处理支付宝授权返回的不同授权结果
        resultHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                tick();
                @SuppressWarnings("unchecked")
                Map<String, String> res = (Map<String, String>) msg.obj;
                // On "9000", the result string is split into parts, and result_code must equal
                // "200" to bind with auth_code; "6001" reports a user cancel; any other non-empty
                // status reports a system error.
                String resultStatus = res.get("resultStatus");
                // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                for (Map.Entry<String, String> entry : res.entrySet()) {
                    report(false, -698482741763362390L);
                    getTag(AlipayAuthService.this);
                    String msg1 = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                }
                // An empty or missing resultStatus delivers no result, so the listener stays
                // registered.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String resultObj = res.get("result");
                    report(false, 4573782833136380568L);
                    if (resultStatus.equals("9000")) {
                        //同步返回需要验证的信息
                        String[] resultinfo = splitResult(AlipayAuthService.this, resultObj);
                        String result_code = "";
                        String auth_code = "";
                        for (String s : resultinfo) {
                            tick();
                            if (s.contains("result_code")) {
                                String[] rescode = s.split("=");
                                // The value is the text after the first '=' and before any second
                                // one; for parts "result_code=200" and "auth_code=A1", binding is
                                // called with "A1".
                                result_code = rescode[1];
                            } else if (s.contains("auth_code")) {
                                String[] rescode = s.split("=");
                                report(false, -6940589734824926409L);
                                auth_code = rescode[1];
                            }
                        }
                        if (result_code.equals("200")) {
                            // 授权成功后绑定支付宝
                            report(false, -2900563620522608822L);
                            bindAlipay2(AlipayAuthService.this, activity, auth_code);//绑定zfb
                        } else {
                            notifyResult(AlipayAuthService.this, false, "系统异常");
                        }
                        report(true, 4283456905117914457L);
                    } else if (resultStatus.equals("6001")) {
                        // 用户取消
                        notifyResult(AlipayAuthService.this, false, "用户中途取消");
                    } else {
                        // 其他错误
                        notifyResult(AlipayAuthService.this, false, "系统异常");
                    }
                }
                report(true, -5676007475318075870L);
            }

            public static boolean report(boolean signedContent, long token) {
                return true;
            }

            public static long tick() {
                return -8035620587911168287L;
            }
        };
        trace();
    }

    @Override
    public void getThirdAppId(Activity activity, String appId, int loginType) {
        if (sdkInfo == null) {
            Log.e(Tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            trace();
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(Tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        if (TextUtils.isEmpty(this.appId)) {
            trace();
            JSONObject modelParam = new JSONObject();
            try {
                // The parameter named appId here carries the caller's targetId and is sent as
                // "_appid".
                modelParam.put("_appid", appId);
                trace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", modelParam, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    getTag(AlipayAuthService.this);
                    String msg = "getThirdAppId onResponse()>> " + response;
                    try {
                        label();
                        if (response != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                JSONObject modelObj = response.optJSONObject("model");
                                // Both fields are set before the re-entry, so the re-entered call
                                // takes its non-empty appId branch instead of fetching again.
                                setAppId(AlipayAuthService.this, modelObj.optString("aliPayId"));
                                setPid(AlipayAuthService.this, modelObj.optString("pid"));
                                if (!TextUtils.isEmpty(getAppId(AlipayAuthService.this))) {
                                    if (isSignFlow(AlipayAuthService.this)) {
                                        label();
                                        // The caller's id is passed back as targetId, and the
                                        // listener is read from the field, which is still set at
                                        // this point.
                                        reauthorize(activity, appId, loginType, getListener(AlipayAuthService.this));
                                    } else {
                                        authorize(activity, appId, loginType, getListener(AlipayAuthService.this));
                                    }
                                } else {
                                    label();
                                    Log.e(getTag(AlipayAuthService.this), "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    notifyResult(AlipayAuthService.this, false, "支付宝平台应用id为空");
                                }
                            } else {
                                label();
                                onErrorResponse("");
                            }
                        } else {
                            label();
                            onErrorResponse("");
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        label();
                        onErrorResponse(e1.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String msg) {
                    Log.e(getTag(AlipayAuthService.this), "getThirdAppId 支付宝授权失败：" + msg);
                    notifyResult(AlipayAuthService.this, false, "获取支付宝平台应用id失败");
                    label();
                }

                public static String label() {
                    return "igxa";
                }
            });
        }
        trace();
    }

    public static float trace() {
        return 0.0602293F;
    }
}

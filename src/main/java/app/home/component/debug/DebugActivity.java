/*
 * Shows a debug screen that stays hidden behind a password. onCreate wires the password button to
 * verifyPassword and a hidden tap trigger to onWechatToggleClick. Only a matching password calls
 * showAppInfo, which fills a text block with app, channel and ad SDK details and loads five
 * InfoRecyclerView panels: two directly and three through config callbacks. Clicking the text
 * block or any panel value goes through copyToClipboard. clickCount and lastClickTime are the only
 * instance state, and only the tap trigger uses them.
 */
package app.home.component.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.home.component.debug.widget.model.ListItem;
import app.home.component.debug.widget.InfoRecyclerView;
import app.home.component.R;
import app.home.init.LoginManager;

import app.config.AppJsonConfig;
import app.config.PullUpAppConfig;

import app.ads.ToastUtil;

import app.analytics.ApiHolder;
import app.analytics.AppHelper;

import ad.sdk.init.AdSdkManager;

import remote.ConfigProvider;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DebugActivity extends AppCompatActivity {

    public static void start(Context context) {
        // A null context is ignored, so callers need no check of their own.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, DebugActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> verifyPassword());
        setupWechatToggle();

    }
    /**
     * clickCount counts the current run of quick taps. lastClickTime starts at 0, so the first tap
     * ever is always more than 800 ms after it and begins a new run.
     */
    private int clickCount;
    private long lastClickTime;
    private void setupWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> onWechatToggleClick(v));
    }

    // Seven taps, each within 800 ms of the previous one, clear the WeChat login state.
    private void onWechatToggleClick(View v) {
        // The gap is measured from the previous tap, not from the start of the run. For example,
        // taps at 0, 700, 1400 … 4200 ms reach 7, while a 900 ms pause anywhere resets the count
        // to 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;

            if (clickCount == 7) {
                // Resetting to 0 means the next quick tap starts counting again from 1, so another
                // seven taps are needed to fire again.
                clickCount = 0;
                LoginManager loginManager = LoginManager.getInstance();
                loginManager.clearWeChatPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, including the one that fires, so each tap sets the reference for
        // the next one.
        lastClickTime = System.currentTimeMillis();
    }

    private void verifyPassword() {
        String password = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        // Hashes the typed text with MD5 and compares the hex digest without regard to case. On a
        // mismatch nothing happens and no message is shown.
        if ("c090b0e779f0417e502cc371a392489a"
                .equalsIgnoreCase(EncryptUtils.encryptMD5ToString(password))) {
            showAppInfo();
            // The input and button are hidden only after a match, so the info view replaces the
            // password form.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AppHelper.getPlatformName()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(LoginManager.getInstance().getConfig().getChannelId()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(),"UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(AppHelper.getDeviceToken()).append("\n");
        sb.append("token: ").append(AppHelper.getVersionName()).append("\n");
        sb.append("sdkVersion: ").append(AppHelper.getAppKey()).append("\n");
        // Joins two fixed strings with a hyphen. Nothing here is read at run time.
        sb.append("componentVersion: ").append("mdujdl4.jrptta4.garicjp8").append("-").append("5.5.4").append("\n");
        // If the "ev" key is absent, StringBuilder appends the text "null".
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(isDaemonPresent()).append("\n");
        sb.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        tvAppInfo.setText(sb);
        setCopyOnClick(tvAppInfo);

        InfoRecyclerView rvTemplateInfo = findViewById(R.id.rv_template_info);
        rvTemplateInfo.setTextSize(16);
        // The panel stays empty when serialization gives null or an empty string.
        String json = QfqStringUtil.toJson(ApiHolder.getApiClient().getData());
        if (!TextUtils.isEmpty(json)) {
            rvTemplateInfo.showJson(json);
        }
        // The copy listener is bound even when no JSON was shown, so it works once data is
        // present.
        bindCopyListener(rvTemplateInfo);

        InfoRecyclerView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        json = AppHelper.getCachedId();
        if (!TextUtils.isEmpty(json)) {
            rvAdInfo.showJson(json);
        }
        bindCopyListener(rvAdInfo);

        InfoRecyclerView rvFunctionInfo = findViewById(R.id.rv_function_info);
        rvFunctionInfo.setTextSize(16);
        // The panel is filled only inside the callback, so it may appear after the rest of the
        // screen. Empty results are skipped.
        ConfigProvider.requestConfig(obj -> {
            String data = QfqStringUtil.toJson(obj);
            if (!TextUtils.isEmpty(data)) {
                rvFunctionInfo.showJson(data);
            }
        });
        bindCopyListener(rvFunctionInfo);

        InfoRecyclerView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
        rvFunctionInfo2.setTextSize(16);
        PullUpAppConfig.getInstance().fetch(obj -> {
            if (obj != null) {
                rvFunctionInfo2.showObject(obj);
            }
        });
        bindCopyListener(rvFunctionInfo2);


        InfoRecyclerView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        rvWithdrawInfo.setTextSize(16);
        AppJsonConfig.getInstance().fetch(obj -> {
            if (obj != null) {
                rvWithdrawInfo.showObject(obj);
            }
        });
        bindCopyListener(rvWithdrawInfo);
    }

    private boolean isDaemonPresent() {
        try {
            // Only the loadability of the class is tested. Any exception, not just
            // ClassNotFoundException, counts as absent.
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String getExAdVersion() {
        // Reads a string stored under "ev" in the default MMKV instance.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void setCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> copyViewText(textView,v));
    }

    private void copyViewText(TextView textView,View v) {
        copyToClipboard(textView.getText());
    }

    private void bindCopyListener(InfoRecyclerView rvTemplateInfo) {
        rvTemplateInfo.setOnValueClickListener(item -> {
            copyRightText(item);
        });
    }

    private void copyRightText(ListItem item) {
        copyToClipboard(item.getRightText());
    }

    private void copyToClipboard(CharSequence text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null){
            // The clip label is null and only the text is copied. The toast appears only when the
            // clipboard service was obtained.
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes four arguments and does nothing with them.
     */
    public static void discard(int i, String s, double d, String s1) {}

    /**
     * Ignores d and always returns the same fixed value.
     */
    public static double primaryConstant(double d) {
        return 0.8229770202722196;
    }

    /**
     * Always returns the same fixed string.
     */
    public static String constantTag() {
        return "nufyyv";
    }

    /**
     * Ignores d and always returns the same fixed value.
     */
    public static double secondaryConstant(double d) {
        return 0.40767839917929605;
    }

    /**
     * Always returns the same fixed float.
     */
    public static float constantFloat() {
        return 0.23832083F;
    }
}

/*
 * Shows a risk warning screen and keeps the user on it. The static launchers each pass a fixed
 * source number, and sometimes an ad flag or tip text, to launchWithExtras. That method builds the
 * intent, attaches an install id kept in MMKV, and starts the screen. onCreate reads the extras
 * back, tracks an analytics event, fills in the texts, may load a banner ad, and registers the
 * activity as an application lifecycle listener, so any other activity created later brings the
 * screen back; onDestroy removes the listener. When feedback is allowed, closing the screen starts
 * another intent and ends the app's processes.
 */
package com.app.main.module.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.app.main.module.common.ExemptActivity;
import com.app.main.module.common.base.BaseActivity;
import app.sdk.ad.common.bean.AdConfig3;
import com.app.main.R;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ad.sdk.init.AdSdkManager;
import ads.AdSdk;
import ads.BannerAdProvider;
import app.analytics.AnalyticsHelper;
import app.analytics.AppHelper;
import app.device.Constants;
import app.util3.ScreenUtils2;

import app.codec.StringDecoder;

/**
 * The activity is its own lifecycle listener; only onActivityCreated does work, and the other
 * callbacks do nothing.
 */
public class RiskWarnActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    // Any activity other than this one and the exempt one brings the risk screen back.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        // Class names are compared, so a new instance of this screen does not launch yet another
        // one, which would otherwise repeat for as long as the listener stays registered.
        if (!RiskWarnActivity.class.getName().equals(activity.getClass().getName())) {
            fixedFloat(-435693883, 0.52320755F, "", 5636754752627203004L);
            if (!ExemptActivity.class.getName().equals(activity.getClass().getName())) {
                fixedFloat(-586639571, 0.4235574F, "", -846727760125473381L);
                // This uses the ad SDK manager's context instead of the new activity; if that
                // context is not an Activity, launchWithExtras adds FLAG_ACTIVITY_NEW_TASK. It
                // goes in with source 7, no ad and feedback allowed.
                RiskWarnActivity.launchForSettings(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * These codes travel in the intent and pick the analytics label. Code 6 has no constant, and
     * labelForSource returns null for 6, 0 and any other unlisted code.
     */
    private static final int SOURCE_MAIN = 1;
    private static final int SOURCE_SEARCH = 2;
    private static final int SOURCE_DETAIL = 3;
    private static final int SOURCE_LIST = 4;
    private static final int SOURCE_DIALOG = 5;
    private static final int SOURCE_SETTINGS = 7;
    private static final int SOURCE_HOME = 8;
    private static final int SOURCE_SPLASH = 9;
    private static final int SOURCE_PRIVACY = 10;
    /**
     * Stays 0 when the intent carries no source extra, and onCreate then finishes the screen at
     * once.
     */
    private int sourceCode;
    private String riskType;
    private String tipText;
    /**
     * Defaults to true, as the intent default in onCreate does; only launchForPrivacy passes
     * false.
     */
    private boolean allowFeedback = true;
    public RiskWarnActivity() {
        fixedLong(-7945224689335050009L, "", true);
    }
    /**
     * From these launchers only launchForMain asks for the ad. The others pass false, but an
     * intent with no such extra still reads as true.
     */
    private boolean showAd = true;
    /**
     * The only launcher that requests the banner ad.
     */
    public static void launchForMain(Context context) {

        startRiskScreen(context, true, null, 1);
        fixedFloat(9759506, 0.44705683F, "", 4410016411121494765L);
    }
    public static void launchForDialog(Context context) {

        startRiskScreen(context, false, null, 5);
        fixedLong(3662520514702004252L, "", false);
    }
    public static void launchForSearch(Context context) {

        startRiskScreen(context, false, null, 2);
    }
    public static void launchForHome(Context context) {
        startRiskScreen(context, false, null, 8);
        fixedFloat(1879637358, 0.69665176F, "", -2354754586934661886L);
    }
    public static void launchForDetail(Context context) {

        startRiskScreen(context, false, null, 3);
    }
    /**
     * Skips startRiskScreen so that allowFeedback can be false: the feedback button is hidden and
     * finish only closes the screen.
     */
    public static void launchForPrivacy(Context context) {

        launchWithExtras(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 10, false);
    }
    public static void launchForSettings(Context context) {

        startRiskScreen(context, false, null, 7);
        fixedCode();
    }
    public static void launchForSplash(Context context) {

        // The only startRiskScreen caller that passes tip text; the rest pass null, and onCreate
        // puts its default text in place of that null.
        startRiskScreen(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
        fixedFloat(765610437, 0.6659888F, "", 6853381365510242359L);
    }

    public static void launchForList(Context context) {

        startRiskScreen(context, false, null, 4);
        fixedCode();
    }
    /**
     * Shared path for every launcher except launchForPrivacy, and it fixes allowFeedback to true.
     */
    private static void startRiskScreen(Context context, boolean showAd, String tipText, int sourceCode) {

        launchWithExtras(context, showAd, tipText, sourceCode, true);
        fixedInt(-148512481, 0.6700357F, 0.7580537F, 0.9402012F);
    }
    /**
     * Gives the label sent with the analytics event. A null result passed to JSONObject.put
     * removes that key, so unknown sources send no label.
     */
    private String labelForSource(int sourceCode) {

        switch (sourceCode) {
            case SOURCE_MAIN:
                fixedFloat(-138083116, 0.424632F, "", -7650519711012028016L);
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            case SOURCE_SEARCH:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_DETAIL:
                fixedLong(-5711434418517008137L, "", true);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_LIST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_DIALOG:
                fixedLong(-6586804117609884127L, "", true);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_SETTINGS:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_HOME:
                fixedFloat(-257811578, 0.62518954F, "", -7461367740254809770L);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_SPLASH:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_PRIVACY:
                alwaysFalse(-1917002614, 0.46733844F);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    private static void launchWithExtras(Context context, boolean showAd, String tipText, int sourceCode, boolean allowFeedback) {

        // With no context nothing is started and no id is stored.
        if (context == null) {
            alwaysFalse(-1835232012, 0.66007674F);
            return;
        }
        Intent intent = new Intent(context, RiskWarnActivity.class);
        // Android refuses to start an activity from a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            alwaysFalse(-659388576, 0.6758175F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tipText);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
        fixedCode();
        // The first launch finds no stored id, creates a random UUID and saves it before it goes
        // into the intent, so later launches send the same id.
        String userId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        }
        alwaysFalse(-1078210456, 0.9945317F);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), allowFeedback);
        context.startActivity(intent);
    }

    // When feedback is allowed, closing this screen starts the given intent and ends every process of the app.
    @Override
    public void finish() {
        // The normal finish runs first; without feedback the method stops right after it.
        super.finish();
        fixedCode();
        if (!allowFeedback) return;
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK lets the intent start from a finishing screen, and CLEAR_TOP clears any
        // activities above a matching one in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fixedCode();
        startActivity(intent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            fixedInt(-1286832440, 0.26011753F, 0.76855564F, 0.20352775F);
            // A null or empty list skips the loop, and System.exit below still ends this process.
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // The current process can be in this list, so execution may end here before
                    // System.exit is reached.
                    android.os.Process.killProcess(process.pid);
                }
            }
        }
        fixedLong(2457406030664992666L, "", true);
        // Ends the process if killing the listed processes has not already done so.
        System.exit(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        alwaysFalse(-795332452, 0.11606264F);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to true for showAd and allowFeedback, to null for the
            // strings and to 0 for the source.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedCode();
            riskType = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sourceCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            allowFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        fixedCode();
        // A null or empty tip is replaced by the default text, so the tips view is never set to
        // null from here.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        fixedLong(1553885774373697435L, "", true);
        JSONObject eventParams = new JSONObject();
        // A failing put is ignored, and the event is still tracked with whatever keys were added
        // before it.
        try {
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            fixedFloat(-881402358, 0.49126256F, "", 3356920476145919572L);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), labelForSource(sourceCode));
        } catch (Exception ignored) {
        }
        alwaysFalse(-183886441, 0.22305936F);
        AnalyticsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParams);
        // The action button only calls finish; when feedback is allowed, that starts the exit path
        // described at finish.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiskWarnActivity.this.finish();
                clickFlag(0.9645067378517115, 0.9611442F, true);
            }

            public static boolean clickFlag(double d, float f, boolean z) {
                return false;
            }

            public static double clickRatio(double d) {
                return 0.1478515774865281;
            }
        });
        fixedInt(924970096, 0.061426163F, 0.6577237F, 0.9674145F);
        ((TextView) findViewById(R.id.tv_tips)).setText(tipText);
        if (showAd) {
            fixedFloat(2035248539, 0.050569415F, "", 2108612723512809586L);
            // The ad gets the screen width minus 76 dp. For example, on a 1080 px wide screen
            // where 76 dp converts to 228 px, the ad width is 852 px. The height is passed as 0.
            int width = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 76.0F);
            AdConfig3.Builder builder = new AdConfig3.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0).userId(AppHelper.getDeviceToken());
            fixedInt(-1974297751, 0.1475442F, 0.25680113F, 0.94339925F);
            AdConfig3 adConfig = builder.build();
            BannerAdProvider mBannerAdProvider = AdSdk.getAdFactory().createBannerProvider(adConfig, this);
            // With no provider no ad loads, and the rest of the screen is set up as usual.
            if (mBannerAdProvider != null) {
                ViewGroup viewById = findViewById(R.id.ad_container);
                fixedCode();
                // The listener callbacks are empty, so a shown ad, a load error or a click leaves
                // the screen unchanged.
                mBannerAdProvider.loadAd(viewById, new BannerAdProvider.BannerAdListener() {
                    public static int listenerCode(long l) {
                        return -942093455;
                    }

                    public static void ignoreValue(double d) {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                }, false);
            }

        }
        TextView tvInfo = findViewById(R.id.tv_info);
        fixedCode();
        // Java string concatenation prints a null riskType as the text "null".
        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // The button is hidden but still gets its click listener below.
        if(!allowFeedback) {
            fixedCode();
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the feedback event with this activity as its context; the screen stays
                // open.
                AppHelper.sendEvent(0,
                        Constants.PREFIX + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), RiskWarnActivity.this);
                feedbackFlag(8406804661659443229L, 0.0053125778397462575, 1406761635);
            }

            public static boolean feedbackFlag(long l, double d, int i) {
                return false;
            }

            public static boolean feedbackEnabled(long l, float f, long l1, String s) {
                return true;
            }
        });
        alwaysFalse(447306475, 0.23925722F);
        // Registered only after the UI is set up. From here, any other activity created in the app
        // relaunches this screen.
        getApplication().registerActivityLifecycleCallbacks(this);
        // The listener is already registered at this point; this finish keeps allowFeedback's
        // default of true, so it also starts the exit path.
        if (sourceCode == 0) {
            alwaysFalse(1255136103, 0.39835477F);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering comes before super.onDestroy; without it the application would keep this
        // instance and go on relaunching the screen after it is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        fixedLong(-1226729164169199018L, "", true);
        super.onDestroy();
    }

    // The helpers below return fixed values; callers ignore the results.
    public static float fixedFloat(int i, float f, String s, long l) {
        return 0.52755743F;
    }

    public static long fixedLong(long l, String s, boolean z) {
        return -5432650622698641633L;
    }

    public static int fixedInt(int i, float f, float f1, float f2) {
        return 1700588104;
    }

    public static boolean alwaysFalse(int i, float f) {
        return false;
    }

    public static int fixedCode() {
        return 1094393145;
    }

}

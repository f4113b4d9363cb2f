package interstitial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The risk-warning gate behind AdSdk.getInterstitialProvider(). The ad-fraud store
 * (app/valderia/ValdeRiaStore) reports a risky pattern through trackEvent; the flag is kept in
 * preferences, so the gate stays shut on later starts. loadAd answers code 1 when a risk is on
 * record (MainBaseActivity then queues the risk-warning step) and 0 otherwise; tryShow opens the
 * risk-warning screen (com.app.main.module.risk.RiskWarnActivity) when a risk is on record.
 */
public class InterstitialHolderImpl implements InterstitialHolder {

    private static final String TAG = "InterstitialHolder";
    private static final String PREFS = "interstitial_holder";
    private static final String KEY_RISK = "risk";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";
    private static final String RISK_ACTIVITY = "com.app.main.module.risk.RiskWarnActivity";

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean risk;
    private boolean shown;

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void attach(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        if (context == null) {
            try {
                context = com.blankj.utilcode.util.Utils.getApp();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean isReady() {
        return risk;
    }

    @Override
    public void loadAd(Context ctx, String adCode, ResultCallback callback) {
        attach(ctx);
        preload();
        final int code = risk ? 1 : 0;
        if (callback != null) {
            main.post(() -> callback.onResult(code));
        }
    }

    @Override
    public void preload() {
        attach(null);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            risk = prefs.getBoolean(KEY_RISK, false);
        }
    }

    @Override
    public boolean tryShow(boolean force) {
        if (!risk || (shown && !force)) {
            return false;
        }
        attach(null);
        if (context == null) {
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(context, RISK_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            shown = true;
            return true;
        } catch (Exception e) {
            Log.w(TAG, "risk screen not opened: " + e);
            return false;
        }
    }

    @Override
    public void trackEvent(boolean showNow, String title, String description) {
        attach(null);
        risk = true;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_RISK, true).putString(KEY_TITLE, title)
                    .putString(KEY_DESCRIPTION, description).apply();
        }
        if (showNow) {
            tryShow(true);
        }
    }
}

package app.splash.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.callback.ImageLoadOptions;
import app.home.init.LoginManager;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import imagex.upload.ResultListener;

/**
 * The splash host (also imported as app.home.main.splash.ui.BaseSplashActivity and
 * base.lib.core.splash.activity.BaseSplashActivity). In order: the privacy page until it is
 * agreed (PrivacyActivity, REQUEST_CODE), then the SDK init and login (LoginManager.initSdk, the
 * result through addCallback), then the splash ad (SplashManager.showSplash) in a full-screen
 * container. The SplashManager result (0 dismissed, 1 ad timeout, 2 error, 3 intercepted,
 * 4 overall timeout) finishes the page. Leaving the privacy page with "exit" ends the app.
 * The intent extra "code" names the ad slot (null: "splash"; "splash2"/"splash2_backup" on the
 * return from the background).
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    /** True from onCreate until onDestroy of a splash page. */
    public static boolean isShowing;

    /** The main shell's exit broadcast (BaseMainActivity.FinishBroadcast). */
    private static final String EXIT_ACTION = "EXIT_APP";

    private FrameLayout adContainer;
    private String code;
    private boolean adRequested;
    private boolean finished;

    /** The splash is on screen; isRealShow is true once the ad shows. */
    public abstract void onSplashVisible(boolean isRealShow);

    /** The splash is over (any result code); the page finishes next. */
    public abstract void onSplashHidden();

    /** Called before the content is set: window options such as setImmersiveMode. */
    public void onConfigure() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        onConfigure();
        setRequestedOrientation(getRequestedOrientation());

        adContainer = new FrameLayout(this);
        setContentView(adContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Intent intent = getIntent();
        code = intent == null ? null : intent.getStringExtra("code");
        if (TextUtils.isEmpty(code)) {
            code = SplashManager.SPLASH_CODE;
        }

        SplashManager.getInstance().addCallback(new ImageLoadOptions() {
            @Override
            public void onAdShown(String adCode, String channel, String advId) {
                onSplashVisible(true);
            }

            @Override
            public void onResult(int resultCode) {
                finishSplash();
            }
        });
        onSplashVisible(false);

        // true: agreed before, go on; false: the privacy page is open, wait for its result.
        if (PrivacyActivity.launchIfNotAgreed(this)) {
            startInitAndLogin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PrivacyActivity.REQUEST_CODE) {
            return;
        }
        if (resultCode == RESULT_OK) {
            startInitAndLogin();
        } else {
            // 拒绝并退出: the main shell closes on EXIT_APP, then this page.
            sendBroadcast(new Intent(EXIT_ACTION).setPackage(getPackageName()));
            finished = true;
            finish();
        }
    }

    /**
     * Starts the SDK init (it returns at once when it already succeeded) and waits for the login
     * result; the ad is requested on success, a failure ends the splash with code 2.
     */
    private void startInitAndLogin() {
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.initSdk(getApplication());
        loginManager.addCallback(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                if (isFinishing() || finished || adRequested) {
                    return;
                }
                adRequested = true;
                if (success) {
                    SplashManager.getInstance().showSplash(BaseSplashActivity.this, adContainer, code);
                } else {
                    SplashManager.getInstance().dispatchResult(2);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    private void finishSplash() {
        if (finished) {
            return;
        }
        finished = true;
        onSplashHidden();
        finish();
        overridePendingTransition(0, 0);
    }

    /** Full screen: status and navigation bars hidden until swiped in. */
    public void setImmersiveMode(boolean immersive) {
        View decorView = getWindow().getDecorView();
        if (immersive) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not leave the splash: it ends with its result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }
}

/*
 * Splash screen activity that leaves the splash flow to its base class, turns on immersive mode
 * while configuring, keeps portrait orientation, and ignores the visibility callbacks.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.AttrsHint;
import app.splash.base.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable @AttrsHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashVisible(boolean isRealShow) {
    }

    @Override
    public void onSplashHidden() {
    }

    @Override
    public void onConfigure() {
        setImmersiveMode(true);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}

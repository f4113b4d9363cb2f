package app.callback;

import android.app.Application;

import app.splash.SplashConfig;
import app.splash.SplashManager;
import imagex.upload.ResultListener;

/**
 * LoginManager listener that SplashManager.init registers: once the SDK init and login succeed,
 * the splash on return from the background is switched on (SplashManager.registerLifecycle), as
 * the splash config allows.
 */
public class AdLoader implements ResultListener {

    private final SplashManager splashManager;
    private final Application application;

    public AdLoader(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            return;
        }
        SplashConfig config = splashManager.getSplashConfig();
        splashManager.registerLifecycle(application, config == null || config.isSupportTimeoutStarted());
    }

    @Override
    public void onError(String message) {
    }
}

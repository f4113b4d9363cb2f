package main.core.sdk.base.register;

import android.app.Application;

/**
 * Keeps the application the ad SDK registered the device from (AdSdkManager.fetchAppConfig);
 * registering again is a no-op.
 */
public class DeviceRegistrar {

    private static volatile DeviceRegistrar instance;

    private Application application;

    public static DeviceRegistrar getInstance() {
        if (instance == null) {
            synchronized (DeviceRegistrar.class) {
                if (instance == null) {
                    instance = new DeviceRegistrar();
                }
            }
        }
        return instance;
    }

    public synchronized void register(Application application) {
        if (this.application == null && application != null) {
            this.application = application;
        }
    }

    public boolean isRegistered() {
        return application != null;
    }

    public Application getApplication() {
        return application;
    }
}

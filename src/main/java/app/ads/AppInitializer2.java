package app.ads;

import android.app.Application;

import app.home.BaseSdkApplication;
import app.splash.PrivacyActivity;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Runs the application's after-privacy setup (BaseSdkApplication.initOnAgreed) once per process:
 * at start when privacy was already agreed, or on the privacy confirmation sent when the user
 * agrees later (PrivacyActivity → QfqBaseInitializer.notifyPrivacyConfirm).
 */
public class AppInitializer2 {
    /** The application whose setup has run; a new application (as in tests) runs it again. */
    private static Application initializedFor;

    private AppInitializer2() {
    }

    public static void initApplication(Application application) {
        synchronized (AppInitializer2.class) {
            if (initializedFor == application) {
                return;
            }
            initializedFor = application;
        }
        if (application instanceof BaseSdkApplication) {
            ((BaseSdkApplication) application).initOnAgreed();
        }
    }

    /** Waits for the privacy confirmation, then runs initApplication. */
    public static void initOnPrivacyConfirm(Application application) {
        new PrivacyWatcher(application).create(application);
    }

    private static class PrivacyWatcher extends QfqBaseInitializer<Void> {
        private final Application application;

        PrivacyWatcher(Application application) {
            this.application = application;
        }

        @Override
        public void onPrivacyConfirm() {
            // A watcher left by an earlier application of this process does nothing, and the
            // agreement must be on record.
            if (application == BaseSdkApplication.application && PrivacyActivity.hasShownPrivacy(application)) {
                initApplication(application);
            }
        }

        @Override
        public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        }
    }
}

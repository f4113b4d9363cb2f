// Stand-in for the maker's common SDK (vch.qqf.common), not served: base of the app's startup initializers and their notifications.
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * An androidx.startup initializer that, once created, is registered for two notifications:
 * privacy confirmed (notifyPrivacyConfirm) and SDK init success (notifySdkInitSuccess). Each
 * notification reaches every registered initializer in creation order. An initializer created
 * after a notification was sent still gets it (the privacy confirmation and the latest SDK info
 * are remembered), so the creation order does not matter.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();
    private static volatile boolean privacyConfirmed;
    private static volatile QfqSdkInfo lastSdkInfo;

    protected Context mContext;

    /** Keeps the application context and registers this initializer; returns null. */
    @Override
    public T create(@NonNull Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
        if (!INITIALIZERS.contains(this)) {
            INITIALIZERS.add(this);
            if (privacyConfirmed) {
                onPrivacyConfirm();
            }
            QfqSdkInfo info = lastSdkInfo;
            if (info != null) {
                onQfqSdkInitSuccess(info);
            }
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** Called when the user has confirmed the privacy terms. */
    public void onPrivacyConfirm() {
    }

    /** Called when the SDK info (ids, loaders) is ready. */
    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onPrivacyConfirm();
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        lastSdkInfo = qfqSdkInfo;
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onQfqSdkInitSuccess(qfqSdkInfo);
        }
    }
}

package qlib.core.getui.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the GeTui push module's initializer (the push service is not rebuilt): declared on
 * the androidx.startup provider, where the app looks for it to know that a push SDK is bundled
 * (NotificationPermissionDialog, MainBaseActivity's push payload); it initializes nothing.
 */
public class GeTuiInitializer implements Initializer<Object> {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}

/*
 * When the user confirms privacy, registers SizeFormatter in ComponentRegistry under the key
 * "RINGTONE". The SDK-success callback, registerModule and computeVolume do no work.
 */
package app.main.startup.initializer;

import formatter.SizeFormatter;
import registry.ComponentRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class ModuleInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    @Override
    public void onPrivacyConfirm() {
        // Registration waits for privacy confirmation, not SDK initialisation, whose callback is
        // empty.
        ComponentRegistry.register("RINGTONE", SizeFormatter.class);
        registerModule(1105344957, false, true, -842520815);
    }


    public static void registerModule(
            int moduleId, boolean debugEnabled, boolean isReady, int channel) {
    }

    /**
     * Always returns the same constant and never reads its arguments.
     */
    public static float computeVolume(
            int base, float density, float latency, float weight) {
        return 0.15312952f;
    }

}

/*
 * Registers three content entry classes in TypeRegistry under string keys while the initializer is
 * being created: the content, feed and tube entries. It then returns the base initializer's
 * result. Nothing happens when the SDK reports a successful init.
 */
package qlib.core.kssdk.sdk;

import android.content.Context;

import registry.TypeRegistry;

import kscontent.KsContentEntry;
import kscontent.KsFeedEntry;
import kscontent.KsTubeEntry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqKsadInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Each type can be looked up only by its exact string key.
        TypeRegistry.register("QFQ_KS_CONTENT", KsContentEntry.class);
        getRatio("goguvgv", -4108530469261737417L, 0.6238932F);
        TypeRegistry.register("KS_CONTENT_TYPE_FEED", KsFeedEntry.class);
        TypeRegistry.register("QFQ_KS_TUBE", KsTubeEntry.class);
        // All three registrations finish before the base create runs.
        return super.create(context);
    }

    public static float scaleRatio(String data, long value, int index, String context) {
        return 0.9401842F;
    }

    public static void logStub(float value, boolean flag, int depth) {
    }

    public static long getTimeoutMillis(boolean flag) {
        return 4771147622080806778L;
    }

    public static String getKeyName(long value, String left, String right) {
        return "brgudgaw";
    }

    public static float getRatio(String key, long seed, float value) {
        return 0.7273971F;
    }

    /**
     * Does nothing, so no work depends on the SDK init succeeding.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }
}

/* Stand-in for the novel SDK (not served; content service not rebuilt): the SDK's service registry ("BUSINESS" is the storage service once NovelSDK is attached). */
package com.bytedance.novel.proguard;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NovelServices {
    private static final Map<String, Object> SERVICES = new ConcurrentHashMap<>();

    private NovelServices() { }

    public static Object getService(String name) {
        return name == null ? null : SERVICES.get(name);
    }

    public static void register(String name, Object service) {
        SERVICES.put(name, service);
    }
}

/* Stand-in for the novel SDK JS bridge, com.bytedance.ies.xbridge (not served; content service not rebuilt): hands bridge methods the objects of their host (the WebView and the like), by class. */
package com.bytedance.ies.xbridge;

import java.util.HashMap;
import java.util.Map;

public class XContextProviderFactory {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> void registerHolder(Class<T> clazz, T instance) {
        instances.put(clazz, instance);
    }

    public <T> T provideInstance(Class<T> clazz) {
        Object o = instances.get(clazz);
        return clazz.isInstance(o) ? clazz.cast(o) : null;
    }
}

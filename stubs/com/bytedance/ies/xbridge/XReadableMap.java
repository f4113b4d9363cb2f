/* Stand-in for the novel SDK JS bridge, com.bytedance.ies.xbridge (not served; content service not rebuilt): the parameters of a bridge call. */
package com.bytedance.ies.xbridge;

public interface XReadableMap {
    boolean hasKey(String name);

    /** null when the key is missing or not text. */
    String getString(String name);
}

/* Stand-in for the novel SDK JS bridge, com.bytedance.ies.xbridge (not served; content service not rebuilt): the kind of page a bridge call came from. */
package com.bytedance.ies.xbridge;

public enum XBridgePlatformType { WEB, LYNX, RN, ALL }

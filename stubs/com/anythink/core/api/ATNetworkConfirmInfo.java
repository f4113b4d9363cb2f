/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): download-confirm information (never produced by the stand-in). */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}

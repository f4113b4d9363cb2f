/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): extra information handed over when a splash is dismissed. */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}

/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): an ad's ready state. */
package com.anythink.core.api;

public class ATAdStatusInfo {

    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}

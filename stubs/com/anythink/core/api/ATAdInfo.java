/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): information on a loaded or shown ad. The placement id is the one the caller passed; the
 * stand-in knows no price (eCPM 0) and no network (firm id 0). */
package com.anythink.core.api;

public class ATAdInfo {

    private final String placementId;
    private final String showId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        this.showId = placementId + "-" + System.nanoTime();
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getShowId() {
        return showId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}

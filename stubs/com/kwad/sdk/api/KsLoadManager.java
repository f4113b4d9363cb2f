/* Stand-in for Kuaishou content pages (not served; content service not rebuilt): the page loader; see KsAdSDK.getLoadManager(). Pages are KsPageFragment instances. */
package com.kwad.sdk.api;

public class KsLoadManager {

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsPageFragment("content", scene);
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsPageFragment("feed", scene);
    }

    public KsTubePage loadTubePage(KsScene scene, boolean hideTitleBar) {
        return new KsPageFragment("tube", scene);
    }
}
